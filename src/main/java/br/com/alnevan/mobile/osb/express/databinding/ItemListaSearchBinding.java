/*
 * Wraps the item_lista_search layout with typed references to its root and two text views. Both
 * inflate overloads go through bind, which finds each child by id and builds the instance. If a
 * child is missing, bind throws a NullPointerException naming it instead.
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

public final class ItemListaSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemSearchCnpj;

  @NonNull
  public final TextView txtItemSearchRazaosocial;

  private ItemListaSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtItemSearchCnpj, @NonNull TextView txtItemSearchRazaosocial) {
    this.rootView = rootView;
    this.txtItemSearchCnpj = txtItemSearchCnpj;
    this.txtItemSearchRazaosocial = txtItemSearchRazaosocial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static ItemListaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. With attachToParent true, addView
   * adds the view once and needs a non-null parent.
   */
  @NonNull
  public static ItemListaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaSearchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // txt_item_search_cnpj is checked first. If both children were absent, only its name would
    // appear in the exception.
    missingId: {
      id = R.id.txt_item_search_cnpj;
      TextView txtItemSearchCnpj = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSearchCnpj == null) {
        break missingId;
      }

      id = R.id.txt_item_search_razaosocial;
      TextView txtItemSearchRazaosocial = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSearchRazaosocial == null) {
        break missingId;
      }

      return new ItemListaSearchBinding((ConstraintLayout) rootView, txtItemSearchCnpj,
          txtItemSearchRazaosocial);
    }
    // The name comes from the id left by the failed lookup, in the form
    // package:id/txt_item_search_razaosocial when the second child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
