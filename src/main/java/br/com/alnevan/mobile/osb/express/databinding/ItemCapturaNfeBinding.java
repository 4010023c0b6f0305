/*
 * Gives typed access to the two image views and three text views of the item_captura_nfe layout,
 * plus the ConstraintLayout root exposed a second time as relativeLayout. Every inflation path
 * ends in bind. bind checks the five children by id in declaration order and throws
 * NullPointerException with the resource name of the first one not found. A caller holding an
 * instance can therefore use every field without null checks.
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

public final class ItemCapturaNfeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenuCaptura;

  @NonNull
  public final ImageView imgCapturaStatus;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView txtCapturaCnpj;

  @NonNull
  public final TextView txtCapturaMensagem;

  @NonNull
  public final TextView txtCapturaNumero;

  private ItemCapturaNfeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMenuCaptura, @NonNull ImageView imgCapturaStatus,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView txtCapturaCnpj,
      @NonNull TextView txtCapturaMensagem, @NonNull TextView txtCapturaNumero) {
    this.rootView = rootView;
    this.btnMenuCaptura = btnMenuCaptura;
    this.imgCapturaStatus = imgCapturaStatus;
    this.relativeLayout = relativeLayout;
    this.txtCapturaCnpj = txtCapturaCnpj;
    this.txtCapturaMensagem = txtCapturaMensagem;
    this.txtCapturaNumero = txtCapturaNumero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapturaNfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapturaNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the item's own root, which bind needs;
    // when a parent is given, the root still takes layout parameters from it.
    View root = inflater.inflate(R.layout.item_captura_nfe, parent, false);
    // A true attachToParent with a null parent fails on the next line with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapturaNfeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_menu_captura;
      ImageView btnMenuCaptura = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCaptura == null) {
        break missingId;
      }

      id = R.id.img_captura_status;
      ImageView imgCapturaStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCapturaStatus == null) {
        break missingId;
      }

      // relativeLayout is the root itself rather than a looked-up child, so it can't be missing
      // and is the same object getRoot returns; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.txt_captura_cnpj;
      TextView txtCapturaCnpj = ViewBindings.findChildViewById(rootView, id);
      if (txtCapturaCnpj == null) {
        break missingId;
      }

      id = R.id.txt_captura_mensagem;
      TextView txtCapturaMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtCapturaMensagem == null) {
        break missingId;
      }

      id = R.id.txt_captura_numero;
      TextView txtCapturaNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtCapturaNumero == null) {
        break missingId;
      }

      return new ItemCapturaNfeBinding((ConstraintLayout) rootView, btnMenuCaptura,
          imgCapturaStatus, relativeLayout, txtCapturaCnpj, txtCapturaMensagem, txtCapturaNumero);
    }
    // getResourceName turns the failing id into its full name, for example
    // package:id/txt_captura_numero when only the last lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
