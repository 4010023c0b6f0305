/*
 * Binds the dialog_justificativa layout, whose RelativeLayout root holds an EditText and a
 * LinearLayout. inflate builds the tree and passes it to bind, which resolves both children by id.
 * bind then returns a holder with final references, or throws naming the first absent id. Callers
 * read the text typed into edtJustificativa and may use lljusticativa to change that inner
 * container.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class DialogJustificativaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtJustificativa;

  @NonNull
  public final LinearLayout lljusticativa;

  private DialogJustificativaBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtJustificativa, @NonNull LinearLayout lljusticativa) {
    this.rootView = rootView;
    this.edtJustificativa = edtJustificativa;
    this.lljusticativa = lljusticativa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJustificativaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJustificativaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects. The
    // parent, when present, still supplies compatible layout params.
    View root = inflater.inflate(R.layout.dialog_justificativa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJustificativaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // edtJustificativa is looked up before lljusticativa, so it is the one reported when both
      // are missing.
      id = R.id.edtJustificativa;
      EditText edtJustificativa = ViewBindings.findChildViewById(rootView, id);
      if (edtJustificativa == null) {
        break missingId;
      }

      id = R.id.lljusticativa;
      LinearLayout lljusticativa = ViewBindings.findChildViewById(rootView, id);
      if (lljusticativa == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding fails with ClassCastException for a
      // layout with a different root type.
      return new DialogJustificativaBinding((RelativeLayout) rootView, edtJustificativa,
          lljusticativa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
