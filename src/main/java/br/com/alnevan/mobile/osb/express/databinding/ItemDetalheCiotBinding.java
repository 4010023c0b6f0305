/*
 * Binds the item_detalhe_ciot layout: a ConstraintLayout root with three required TextViews,
 * textView16 and two detail fields. bind looks them up in declaration order, stops at the first
 * one not found and throws NullPointerException naming it, so it never builds a partly filled
 * instance. The inflate methods inflate the layout and delegate to bind.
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

public final class ItemDetalheCiotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtDetalheCnpjCpfContratanteCiot;

  @NonNull
  public final TextView txtDetalheNrCiot;

  private ItemDetalheCiotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView16,
      @NonNull TextView txtDetalheCnpjCpfContratanteCiot, @NonNull TextView txtDetalheNrCiot) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.txtDetalheCnpjCpfContratanteCiot = txtDetalheCnpjCpfContratanteCiot;
    this.txtDetalheNrCiot = txtDetalheNrCiot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalheCiotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalheCiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the item root; a given parent still
    // determines the layout parameters.
    View root = inflater.inflate(R.layout.item_detalhe_ciot, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalheCiotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_cnpj_cpf_contratante_ciot;
      TextView txtDetalheCnpjCpfContratanteCiot = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheCnpjCpfContratanteCiot == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_nr_ciot;
      TextView txtDetalheNrCiot = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheNrCiot == null) {
        break missingId;
      }

      // All three lookups succeeded. The root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new ItemDetalheCiotBinding((ConstraintLayout) rootView, textView16,
          txtDetalheCnpjCpfContratanteCiot, txtDetalheNrCiot);
    }
    // For example, if txt_detalhe_cnpj_cpf_contratante_ciot and txt_detalhe_nr_ciot are both
    // absent, id still holds the first of them and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
