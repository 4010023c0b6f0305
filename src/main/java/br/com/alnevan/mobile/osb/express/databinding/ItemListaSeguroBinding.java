/*
 * Wraps the item_lista_seguro layout, holding typed references to its root, one image view and
 * five text views. Both inflate overloads feed bind, which looks up every required child by id in
 * a set order and passes them to the private constructor. The first child that is not found stops
 * bind with a NullPointerException naming its id. The fields are final and assigned once, so an
 * instance is complete or never built.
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

public final class ItemListaSeguroBinding implements ViewBinding {
  /**
   * Private; reachable only via getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarSeguradora;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtItemCnpjSeguradora;

  @NonNull
  public final TextView txtItemNomeSeguradora;

  @NonNull
  public final TextView txtItemResponsavelSeguro;

  private ItemListaSeguroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApagarSeguradora, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull TextView txtItemCnpjSeguradora,
      @NonNull TextView txtItemNomeSeguradora, @NonNull TextView txtItemResponsavelSeguro) {
    this.rootView = rootView;
    this.imgApagarSeguradora = imgApagarSeguradora;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.txtItemCnpjSeguradora = txtItemCnpjSeguradora;
    this.txtItemNomeSeguradora = txtItemNomeSeguradora;
    this.txtItemResponsavelSeguro = txtItemResponsavelSeguro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is inflated detached and without layout
   * params from any parent.
   */
  @NonNull
  public static ItemListaSeguroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflate is called with false, the parent only shapes layout params. The optional
   * addView that follows attaches the view exactly once and needs a non-null parent.
   */
  @NonNull
  public static ItemListaSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_seguro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaSeguroBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // textView10 is looked up before textView9, so if both were absent the exception would name
    // textView10.
    missingId: {
      id = R.id.img_apagar_seguradora;
      ImageView imgApagarSeguradora = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarSeguradora == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_item_cnpj_seguradora;
      TextView txtItemCnpjSeguradora = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCnpjSeguradora == null) {
        break missingId;
      }

      id = R.id.txt_item_nome_seguradora;
      TextView txtItemNomeSeguradora = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNomeSeguradora == null) {
        break missingId;
      }

      id = R.id.txt_item_responsavel_seguro;
      TextView txtItemResponsavelSeguro = ViewBindings.findChildViewById(rootView, id);
      if (txtItemResponsavelSeguro == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException here,
      // once all six children were found.
      return new ItemListaSeguroBinding((ConstraintLayout) rootView, imgApagarSeguradora,
          textView10, textView9, txtItemCnpjSeguradora, txtItemNomeSeguradora,
          txtItemResponsavelSeguro);
    }
    // If txt_item_responsavel_seguro were the missing child, id would still hold its value, and
    // the message would end with package:id/txt_item_responsavel_seguro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
