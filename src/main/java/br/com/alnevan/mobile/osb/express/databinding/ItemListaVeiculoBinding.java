/*
 * Binds the item_lista_veiculo layout, a row with a delete icon and two text views, to typed
 * fields. inflate loads the layout without attaching, adds it to the parent on request, then hands
 * the root to bind. bind finds the three children in order and builds the instance only if each
 * one exists. A missing id raises a NullPointerException carrying its resource name, and getRoot
 * returns the ConstraintLayout root.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class ItemListaVeiculoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarVeiculo;

  @NonNull
  public final TextView txtItemPlacaVeiculo;

  @NonNull
  public final TextView txtItemTipoVeiculo;

  private ItemListaVeiculoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApagarVeiculo, @NonNull TextView txtItemPlacaVeiculo,
      @NonNull TextView txtItemTipoVeiculo) {
    this.rootView = rootView;
    this.imgApagarVeiculo = imgApagarVeiculo;
    this.txtItemPlacaVeiculo = txtItemPlacaVeiculo;
    this.txtItemTipoVeiculo = txtItemTipoVeiculo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take LayoutParams from it, while false keeps the returned
    // view as the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lista_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaVeiculoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_apagar_veiculo;
      ImageView imgApagarVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_item_placa_veiculo;
      TextView txtItemPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_item_tipo_veiculo;
      TextView txtItemTipoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTipoVeiculo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemListaVeiculoBinding((ConstraintLayout) rootView, imgApagarVeiculo,
          txtItemPlacaVeiculo, txtItemTipoVeiculo);
    }
    // Turns the int id back into its package:type/entry name so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
