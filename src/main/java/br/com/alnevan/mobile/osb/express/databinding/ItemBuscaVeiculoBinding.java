/*
 * Gives typed access to the image view and two text views of the item_busca_veiculo layout, whose
 * root must be a ConstraintLayout. Both inflate methods inflate that layout and hand its root to
 * bind. bind finds each child by id in a fixed order and either builds an instance with every
 * field set or throws NullPointerException naming the first absent id. getRoot returns the same
 * root view that bind received.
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

public final class ItemBuscaVeiculoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtItemBuscaPlacaVeiculo;

  @NonNull
  public final TextView txtItemBuscaTipoVeiculo;

  private ItemBuscaVeiculoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView txtItemBuscaPlacaVeiculo, @NonNull TextView txtItemBuscaTipoVeiculo) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.txtItemBuscaPlacaVeiculo = txtItemBuscaPlacaVeiculo;
    this.txtItemBuscaTipoVeiculo = txtItemBuscaTipoVeiculo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuscaVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuscaVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attach true would make the inflater return the
    // parent instead of the layout's root, and bind would then search the wrong tree; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_busca_veiculo, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuscaVeiculoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txt_item_busca_placa_veiculo;
      TextView txtItemBuscaPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBuscaPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_item_busca_tipo_veiculo;
      TextView txtItemBuscaTipoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBuscaTipoVeiculo == null) {
        break missingId;
      }

      return new ItemBuscaVeiculoBinding((ConstraintLayout) rootView, imageView3,
          txtItemBuscaPlacaVeiculo, txtItemBuscaTipoVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
