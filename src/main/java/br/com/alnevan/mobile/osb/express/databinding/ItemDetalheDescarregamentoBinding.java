/*
 * Binds the item_detalhe_descarregamento layout, whose ConstraintLayout root must hold five
 * TextViews: textView16, textView21 and three detail fields. An instance comes either from an
 * inflate method, which inflates the layout and calls bind, or from bind on an existing root. bind
 * checks the five children one after another and throws NullPointerException naming the first
 * absent id, so every field of a returned instance is non-null.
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

public final class ItemDetalheDescarregamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView txtDetalheMunicipioDescarregamento;

  @NonNull
  public final TextView txtDetalhePesoBruto;

  @NonNull
  public final TextView txtDetalheQtdeDocs;

  private ItemDetalheDescarregamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView16, @NonNull TextView textView21,
      @NonNull TextView txtDetalheMunicipioDescarregamento, @NonNull TextView txtDetalhePesoBruto,
      @NonNull TextView txtDetalheQtdeDocs) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.txtDetalheMunicipioDescarregamento = txtDetalheMunicipioDescarregamento;
    this.txtDetalhePesoBruto = txtDetalhePesoBruto;
    this.txtDetalheQtdeDocs = txtDetalheQtdeDocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalheDescarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalheDescarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false because the inflater would otherwise return parent rather than the
    // item root that bind searches; the optional add below supplies the attach behaviour instead.
    View root = inflater.inflate(R.layout.item_detalhe_descarregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalheDescarregamentoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookup order decides which error is reported. With textView21 and txt_detalhe_peso_bruto
    // both absent, the break after textView21 fires first and the message names textView21.
    missingId: {
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_municipio_descarregamento;
      TextView txtDetalheMunicipioDescarregamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheMunicipioDescarregamento == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_peso_bruto;
      TextView txtDetalhePesoBruto = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalhePesoBruto == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_qtde_docs;
      TextView txtDetalheQtdeDocs = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheQtdeDocs == null) {
        break missingId;
      }

      return new ItemDetalheDescarregamentoBinding((ConstraintLayout) rootView, textView16,
          textView21, txtDetalheMunicipioDescarregamento, txtDetalhePesoBruto,
          txtDetalheQtdeDocs);
    }
    // The resource name has the full package:id/entry form, for example ending in
    // id/txt_detalhe_qtde_docs when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
