/*
 * Binds the dialog_ler_nfe layout. The layout has a LinearLayout root and one EditText, edtLerNfe.
 * inflate builds the views and bind resolves that single EditText. bind returns a holder exposing
 * the field and the root, or throws if the id is not present.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class DialogLerNfeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLerNfe;

  private DialogLerNfeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLerNfe) {
    this.rootView = rootView;
    this.edtLerNfe = edtLerNfe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLerNfeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLerNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root rather than the parent.
    // The optional attachment is done separately afterwards.
    View root = inflater.inflate(R.layout.dialog_ler_nfe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLerNfeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.edtLerNfe;
      EditText edtLerNfe = ViewBindings.findChildViewById(rootView, id);
      if (edtLerNfe == null) {
        break missingId;
      }

      // Reached only when edtLerNfe was found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogLerNfeBinding((LinearLayout) rootView, edtLerNfe);
    }
    // With a single lookup, id can only be edtLerNfe here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
