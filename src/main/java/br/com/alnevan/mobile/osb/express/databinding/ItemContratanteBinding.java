/*
 * Wraps the item_contratante layout, whose ConstraintLayout root must contain a TextView with id
 * cnpjCpfContratante. bind fetches that one view and either returns an instance holding it and the
 * root, or throws NullPointerException with the id's resource name.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class ItemContratanteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cnpjCpfContratante;

  private ItemContratanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cnpjCpfContratante) {
    this.rootView = rootView;
    this.cnpjCpfContratante = cnpjCpfContratante;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContratanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContratanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. When attachToParent is true it
    // must be non-null, because the root is added to it before bind runs.
    View root = inflater.inflate(R.layout.item_contratante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContratanteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cnpjCpfContratante;
      TextView cnpjCpfContratante = ViewBindings.findChildViewById(rootView, id);
      if (cnpjCpfContratante == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though the child was found.
      return new ItemContratanteBinding((ConstraintLayout) rootView, cnpjCpfContratante);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
