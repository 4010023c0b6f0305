/*
 * Gives typed access to the item_detalhe_seguro layout: a ConstraintLayout root and six TextViews,
 * three of them under generic ids. inflate loads the layout, optionally attaches it, and defers to
 * bind. bind resolves the six children in a fixed order and stops at the first absent one with a
 * NullPointerException, so it never returns a partly filled binding. All fields are final and are
 * set once by the private constructor.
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

public final class ItemDetalheSeguroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView txtDetalheApoliceSeguro;

  @NonNull
  public final TextView txtDetalheNomeSeguradora;

  @NonNull
  public final TextView txtDetalheResponsavelSeguro;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * as null.
   */
  private ItemDetalheSeguroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView16, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView txtDetalheApoliceSeguro, @NonNull TextView txtDetalheNomeSeguradora,
      @NonNull TextView txtDetalheResponsavelSeguro) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.txtDetalheApoliceSeguro = txtDetalheApoliceSeguro;
    this.txtDetalheNomeSeguradora = txtDetalheNomeSeguradora;
    this.txtDetalheResponsavelSeguro = txtDetalheResponsavelSeguro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalheSeguroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to shape layout params, and attaching is a separate
   * step; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemDetalheSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detalhe_seguro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalheSeguroBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, each storing its id first, so the first one missing
    // decides the reported name: if textView16 and textView24 are found but textView25 is not, the
    // message names textView25 and the three later ids are never checked.
    missingId: {
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_apolice_seguro;
      TextView txtDetalheApoliceSeguro = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheApoliceSeguro == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_nome_seguradora;
      TextView txtDetalheNomeSeguradora = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheNomeSeguradora == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_responsavel_seguro;
      TextView txtDetalheResponsavelSeguro = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheResponsavelSeguro == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; any other root type throws
      // here even when all six children exist.
      return new ItemDetalheSeguroBinding((ConstraintLayout) rootView, textView16, textView24,
          textView25, txtDetalheApoliceSeguro, txtDetalheNomeSeguradora,
          txtDetalheResponsavelSeguro);
    }
    // The numeric id is turned back into its resource name, so the NullPointerException text
    // points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
