/*
 * Binds the dialog_add_ciot layout to typed view references. inflate builds the tree from the
 * layout, then bind finds two TextViews and two EditTexts by id under the root and wraps them,
 * with the root ConstraintLayout, in one holder whose fields are all final. Callers read the
 * public fields to fill or query the dialog and hand getRoot() to whatever displays it.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class DialogAddCiotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final EditText txtNrAddciot;

  @NonNull
  public final EditText txtNrCnpjcpfAddciot;

  private DialogAddCiotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull EditText txtNrAddciot,
      @NonNull EditText txtNrCnpjcpfAddciot) {
    this.rootView = rootView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txtNrAddciot = txtNrAddciot;
    this.txtNrCnpjcpfAddciot = txtNrCnpjcpfAddciot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCiotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attaching. With attachToRoot set,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the layout root
    // itself. Passing parent still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_add_ciot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCiotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_nr_addciot;
      EditText txtNrAddciot = ViewBindings.findChildViewById(rootView, id);
      if (txtNrAddciot == null) {
        break missingId;
      }

      id = R.id.txt_nr_cnpjcpf_addciot;
      EditText txtNrCnpjcpfAddciot = ViewBindings.findChildViewById(rootView, id);
      if (txtNrCnpjcpfAddciot == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogAddCiotBinding((ConstraintLayout) rootView, textView11, textView12,
          txtNrAddciot, txtNrCnpjcpfAddciot);
    }
    // id still holds the last id tried, so the message names the view that was not found. For
    // example, a layout without txt_nr_addciot yields its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
