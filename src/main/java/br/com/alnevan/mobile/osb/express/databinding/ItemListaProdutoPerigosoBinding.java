/*
 * Wraps the item_lista_produto_perigoso layout in an object holding typed references to its root,
 * one image view and five text views. Both inflate overloads funnel into bind, which looks up
 * every required child by id in a fixed sequence and hands them to the private constructor. The
 * first child not found ends bind with a NullPointerException naming that id. All fields are final
 * and assigned once, so an instance carries no other state.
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

public final class ItemListaProdutoPerigosoBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, returning it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarProdutoPerigoso;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView txtItemCteProdutoPerigoso;

  @NonNull
  public final TextView txtItemNomeProdutoPerigoso;

  @NonNull
  public final TextView txtItemQtdeProdutoPerigoso;

  private ItemListaProdutoPerigosoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApagarProdutoPerigoso, @NonNull TextView textView32,
      @NonNull TextView textView35, @NonNull TextView txtItemCteProdutoPerigoso,
      @NonNull TextView txtItemNomeProdutoPerigoso, @NonNull TextView txtItemQtdeProdutoPerigoso) {
    this.rootView = rootView;
    this.imgApagarProdutoPerigoso = imgApagarProdutoPerigoso;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.txtItemCteProdutoPerigoso = txtItemCteProdutoPerigoso;
    this.txtItemNomeProdutoPerigoso = txtItemNomeProdutoPerigoso;
    this.txtItemQtdeProdutoPerigoso = txtItemQtdeProdutoPerigoso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). Without a parent, the root's layout params are
   * not generated by any container and the view stays detached.
   */
  @NonNull
  public static ItemListaProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so the parent only provides layout params. Attaching
   * is a separate addView step that throws if parent is null while attachToParent is true.
   */
  @NonNull
  public static ItemListaProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_produto_perigoso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaProdutoPerigosoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The sequence stops at the first null, so with textView35 and txt_item_qtde_produto_perigoso
    // both absent only textView35 is reported.
    missingId: {
      id = R.id.img_apagar_produto_perigoso;
      ImageView imgApagarProdutoPerigoso = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarProdutoPerigoso == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.txt_item_cte_produto_perigoso;
      TextView txtItemCteProdutoPerigoso = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCteProdutoPerigoso == null) {
        break missingId;
      }

      id = R.id.txt_item_nome_produto_perigoso;
      TextView txtItemNomeProdutoPerigoso = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNomeProdutoPerigoso == null) {
        break missingId;
      }

      id = R.id.txt_item_qtde_produto_perigoso;
      TextView txtItemQtdeProdutoPerigoso = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQtdeProdutoPerigoso == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown here, after all six lookups succeeded.
      return new ItemListaProdutoPerigosoBinding((ConstraintLayout) rootView,
          imgApagarProdutoPerigoso, textView32, textView35, txtItemCteProdutoPerigoso,
          txtItemNomeProdutoPerigoso, txtItemQtdeProdutoPerigoso);
    }
    // Only reachable through a break. If txt_item_qtde_produto_perigoso were absent, id would
    // still hold R.id.txt_item_qtde_produto_perigoso, and its full name,
    // package:id/txt_item_qtde_produto_perigoso, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
