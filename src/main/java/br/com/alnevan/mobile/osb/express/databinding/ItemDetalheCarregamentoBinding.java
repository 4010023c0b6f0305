/*
 * Binds the item_detalhe_carregamento layout, a ConstraintLayout root holding one required
 * TextView. Both inflate paths end in bind. bind either finds txt_detalhe_municipio_carregamento
 * under the root and wraps both views, or throws NullPointerException whose message carries that
 * id's resource name.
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

public final class ItemDetalheCarregamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDetalheMunicipioCarregamento;

  private ItemDetalheCarregamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDetalheMunicipioCarregamento) {
    this.rootView = rootView;
    this.txtDetalheMunicipioCarregamento = txtDetalheMunicipioCarregamento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalheCarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalheCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout's own root as the return value; with attach true the inflater
    // would return parent, and bind would search there.
    View root = inflater.inflate(R.layout.item_detalhe_carregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalheCarregamentoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.txt_detalhe_municipio_carregamento;
      TextView txtDetalheMunicipioCarregamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheMunicipioCarregamento == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDetalheCarregamentoBinding((ConstraintLayout) rootView,
          txtDetalheMunicipioCarregamento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
