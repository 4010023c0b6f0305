/*
 * Wraps the item_lista_descarregamento layout in an object holding typed references to its root,
 * one image view and five text views. Both inflate overloads end in bind, which looks up every
 * required child by id in a fixed order and hands the results to the private constructor. A child
 * that is not found stops the lookup with a NullPointerException naming its id. The fields are
 * final and set once, so an instance exists only when all six children were found.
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

public final class ItemListaDescarregamentoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReordenarCarregamento;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtItemMunicipioDescarregamento;

  @NonNull
  public final TextView txtItemMunicipioPesoBruto;

  @NonNull
  public final TextView txtItemMunicipioQtdeDocs;

  private ItemListaDescarregamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReordenarCarregamento, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView txtItemMunicipioDescarregamento,
      @NonNull TextView txtItemMunicipioPesoBruto, @NonNull TextView txtItemMunicipioQtdeDocs) {
    this.rootView = rootView;
    this.imgReordenarCarregamento = imgReordenarCarregamento;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtItemMunicipioDescarregamento = txtItemMunicipioDescarregamento;
    this.txtItemMunicipioPesoBruto = txtItemMunicipioPesoBruto;
    this.txtItemMunicipioQtdeDocs = txtItemMunicipioQtdeDocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ItemListaDescarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout params.
   * Attaching, when asked, is a separate addView call, which needs a non-null parent.
   */
  @NonNull
  public static ItemListaDescarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_descarregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaDescarregamentoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss, so when several children are absent only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.img_reordenar_carregamento;
      ImageView imgReordenarCarregamento = ViewBindings.findChildViewById(rootView, id);
      if (imgReordenarCarregamento == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_item_municipio_descarregamento;
      TextView txtItemMunicipioDescarregamento = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMunicipioDescarregamento == null) {
        break missingId;
      }

      id = R.id.txt_item_municipio_peso_bruto;
      TextView txtItemMunicipioPesoBruto = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMunicipioPesoBruto == null) {
        break missingId;
      }

      id = R.id.txt_item_municipio_qtde_docs;
      TextView txtItemMunicipioQtdeDocs = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMunicipioQtdeDocs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after every child lookup has already succeeded.
      return new ItemListaDescarregamentoBinding((ConstraintLayout) rootView,
          imgReordenarCarregamento, textView3, textView4, txtItemMunicipioDescarregamento,
          txtItemMunicipioPesoBruto, txtItemMunicipioQtdeDocs);
    }
    // id still holds the failed lookup here. If txt_item_municipio_peso_bruto were absent, the
    // message would end with its full resource name in the form
    // package:id/txt_item_municipio_peso_bruto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
