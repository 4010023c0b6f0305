/*
 * Declares the view fields of the item_detalhamento_documento layout on top of ViewDataBinding,
 * leaving the view lookup to the Impl subclass. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and those taking a component are marked deprecated.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class ItemDetalhamentoDocumentoBinding extends ViewDataBinding {
  @NonNull
  public final TextView detalheNrDoc;

  @NonNull
  public final TextView detalheSerie;

  @NonNull
  public final TextView detalheTpDocumento;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtNrDoc;

  @NonNull
  public final LinearLayout txtNrDocumento;

  @NonNull
  public final TextView txtSerieDoc;

  @NonNull
  public final TextView txtTipoDoc;

  @NonNull
  public final View viewPassagem7;

  /**
   * Receives views already found by a subclass. _localFieldCount is the number of observable
   * fields the base class tracks, and the shown subclass passes 0.
   */
  protected ItemDetalhamentoDocumentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detalheNrDoc, TextView detalheSerie, TextView detalheTpDocumento,
      LinearLayout linearLayout, TextView txtNrDoc, LinearLayout txtNrDocumento,
      TextView txtSerieDoc, TextView txtTipoDoc, View viewPassagem7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detalheNrDoc = detalheNrDoc;
    this.detalheSerie = detalheSerie;
    this.detalheTpDocumento = detalheTpDocumento;
    this.linearLayout = linearLayout;
    this.txtNrDoc = txtNrDoc;
    this.txtNrDocumento = txtNrDocumento;
    this.txtSerieDoc = txtSerieDoc;
    this.txtTipoDoc = txtTipoDoc;
    this.viewPassagem7 = viewPassagem7;
  }

  @NonNull
  public static ItemDetalhamentoDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetalhamentoDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data binding library inflate it and return the binding class
    // matched to that layout; root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ItemDetalhamentoDocumentoBinding>inflateInternal(inflater, R.layout.item_detalhamento_documento, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetalhamentoDocumentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetalhamentoDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetalhamentoDocumentoBinding>inflateInternal(inflater, R.layout.item_detalhamento_documento, null, false, component);
  }

  public static ItemDetalhamentoDocumentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetalhamentoDocumentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view and layout id being an
    // ItemDetalhamentoDocumentoBinding, so view is expected to be the root of an inflated
    // item_detalhamento_documento.
    return (ItemDetalhamentoDocumentoBinding)bind(component, view, R.layout.item_detalhamento_documento);
  }
}
