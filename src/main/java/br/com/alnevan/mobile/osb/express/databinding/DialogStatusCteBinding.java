/*
 * Binds the dialog_status_cte layout. The layout has a RelativeLayout root holding an ImageView, a
 * ProgressBar and two TextViews. inflate builds the views and bind resolves the four children by
 * id in a fixed order. bind returns a holder with final references, or throws on the first one
 * that is missing. Callers update the status icon, the progress bar and the two texts through the
 * public fields.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

/**
 * All four child fields are non-null for every instance, because bind constructs one only after
 * every lookup succeeds.
 */
public final class DialogStatusCteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusNfe;

  @NonNull
  public final TextView txtInfCte;

  private DialogStatusCteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView statusNfe, @NonNull TextView txtInfCte) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.progressBar = progressBar;
    this.statusNfe = statusNfe;
    this.txtInfCte = txtInfCte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusCteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not the parent,
    // so bind receives the right view. addView does the attachment afterwards when requested.
    View root = inflater.inflate(R.layout.dialog_status_cte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusCteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order is imgStatus, progressBar, statusNfe, txtInfCte. If progressBar and txtInfCte
      // are both missing, only progressBar is named.
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusNfe;
      TextView statusNfe = ViewBindings.findChildViewById(rootView, id);
      if (statusNfe == null) {
        break missingId;
      }

      id = R.id.txtInfCte;
      TextView txtInfCte = ViewBindings.findChildViewById(rootView, id);
      if (txtInfCte == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose top element is a
      // RelativeLayout; anything else throws ClassCastException.
      return new DialogStatusCteBinding((RelativeLayout) rootView, imgStatus, progressBar,
          statusNfe, txtInfCte);
    }
    // Turns the failed id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
