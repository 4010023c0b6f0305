/*
 * Wraps the item_detalhe_veiculo layout, a ConstraintLayout holding one TextView, in a typed
 * object. inflate loads the layout and hands it to bind, which looks up that single child by id
 * and throws with its resource name when it is absent.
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

public final class ItemDetalheVeiculoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDetalhePlacaVeiculo;

  private ItemDetalheVeiculoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDetalhePlacaVeiculo) {
    this.rootView = rootView;
    this.txtDetalhePlacaVeiculo = txtDetalhePlacaVeiculo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalheVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params during inflation; attaching happens afterwards, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemDetalheVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detalhe_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalheVeiculoBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a break here can only mean txt_detalhe_placa_veiculo is
    // missing, so that is the only id the exception can name.
    missingId: {
      id = R.id.txt_detalhe_placa_veiculo;
      TextView txtDetalhePlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalhePlacaVeiculo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDetalheVeiculoBinding((ConstraintLayout) rootView, txtDetalhePlacaVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
