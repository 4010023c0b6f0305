/*
 * Binds the dialog_base_calculo layout. The layout must have a LinearLayout root holding five
 * AppCompatCheckBox views. inflate creates the view tree and passes its root to bind. bind looks
 * each checkbox up by id, in a fixed order, and stores all five with the root in final public
 * fields. Callers can then read or set each box's checked state directly and obtain the container
 * from getRoot().
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Holds one reference per checkbox. An instance exists only when every checkbox was found, so none
 * of the fields is ever null.
 */
public final class DialogBaseCalculoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBaseColeta;

  @NonNull
  public final AppCompatCheckBox checkBaseEntrega;

  @NonNull
  public final AppCompatCheckBox checkBaseHospedagem;

  @NonNull
  public final AppCompatCheckBox checkBasePedagio;

  @NonNull
  public final AppCompatCheckBox checkBaseSeguro;

  private DialogBaseCalculoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBaseColeta, @NonNull AppCompatCheckBox checkBaseEntrega,
      @NonNull AppCompatCheckBox checkBaseHospedagem, @NonNull AppCompatCheckBox checkBasePedagio,
      @NonNull AppCompatCheckBox checkBaseSeguro) {
    this.rootView = rootView;
    this.checkBaseColeta = checkBaseColeta;
    this.checkBaseEntrega = checkBaseEntrega;
    this.checkBaseHospedagem = checkBaseHospedagem;
    this.checkBasePedagio = checkBasePedagio;
    this.checkBaseSeguro = checkBaseSeguro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCalculoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving the same result as inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCalculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached here. If the inflater attached the view, it would return the parent
    // instead of the inflated root. addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_base_calculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCalculoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in declaration order, and the first null ends the block. If both
      // checkBaseEntrega and checkBaseSeguro are missing, only checkBaseEntrega is reported.
      id = R.id.checkBaseColeta;
      AppCompatCheckBox checkBaseColeta = ViewBindings.findChildViewById(rootView, id);
      if (checkBaseColeta == null) {
        break missingId;
      }

      id = R.id.checkBaseEntrega;
      AppCompatCheckBox checkBaseEntrega = ViewBindings.findChildViewById(rootView, id);
      if (checkBaseEntrega == null) {
        break missingId;
      }

      id = R.id.checkBaseHospedagem;
      AppCompatCheckBox checkBaseHospedagem = ViewBindings.findChildViewById(rootView, id);
      if (checkBaseHospedagem == null) {
        break missingId;
      }

      id = R.id.checkBasePedagio;
      AppCompatCheckBox checkBasePedagio = ViewBindings.findChildViewById(rootView, id);
      if (checkBasePedagio == null) {
        break missingId;
      }

      id = R.id.checkBaseSeguro;
      AppCompatCheckBox checkBaseSeguro = ViewBindings.findChildViewById(rootView, id);
      if (checkBaseSeguro == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and a layout with another root type throws
      // ClassCastException here. The checkboxes are passed in constructor parameter order, not
      // lookup order, though the two orders match here.
      return new DialogBaseCalculoBinding((LinearLayout) rootView, checkBaseColeta, checkBaseEntrega,
          checkBaseHospedagem, checkBasePedagio, checkBaseSeguro);
    }
    // The failing id is turned back into its resource name so the exception text identifies the
    // missing checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
