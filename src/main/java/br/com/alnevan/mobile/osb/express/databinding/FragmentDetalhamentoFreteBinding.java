/*
 * Holds typed references to the views of the fragment_detalhamento_frete layout and provides the
 * static factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in ViewDataBinding.bind on a view that already
 * holds the layout. Both paths produce a concrete subclass, which passes every view to the
 * protected constructor, where it is stored in a final field. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), so callers normally use the shorter
 * forms.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentDetalhamentoFreteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FreteDiversos;

  /**
   * FreteOutros is a RelativeLayout, while its siblings FreteDiversos and FretePedagio are
   * LinearLayouts, so layout params set on it in code must be the RelativeLayout kind.
   */
  @NonNull
  public final RelativeLayout FreteOutros;

  @NonNull
  public final LinearLayout FretePedagio;

  /**
   * dividerSeguradora is typed as a plain View, so only View members, such as visibility, are
   * reachable on it without a cast.
   */
  @NonNull
  public final View dividerSeguradora;

  @NonNull
  public final TextView freteValor;

  @NonNull
  public final TextView hospedagem;

  @NonNull
  public final LinearLayout llFrete;

  @NonNull
  public final LinearLayout llTituloFreteDiversos;

  @NonNull
  public final LinearLayout llTituloOutros;

  @NonNull
  public final LinearLayout llTituloPedagio;

  @NonNull
  public final LinearLayout llTituloTotal;

  /**
   * llValor is a RelativeLayout even though most ll-prefixed fields are LinearLayouts, so casting
   * it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llValor;

  @NonNull
  public final LinearLayout llValorFrete;

  @NonNull
  public final TextView outros;

  @NonNull
  public final TextView pedagio;

  @NonNull
  public final TextView seguro;

  @NonNull
  public final TextView txtFreteValor;

  @NonNull
  public final TextView txtValorColeta;

  @NonNull
  public final TextView txtValorEntrega;

  @NonNull
  public final TextView txtValorHospedagem;

  @NonNull
  public final TextView txtValorOutros;

  @NonNull
  public final TextView txtValorPedagio;

  @NonNull
  public final TextView txtValorSeguro;

  @NonNull
  public final TextView txtValorTotal;

  @NonNull
  public final TextView valorColeta;

  @NonNull
  public final TextView valorEntrega;

  @NonNull
  public final TextView valorTotal;

  /**
   * A subclass must pass the views in exactly this parameter order, so adding, removing or
   * reordering a view means changing both lists together. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentDetalhamentoFreteBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout FreteDiversos,
      @NonNull RelativeLayout FreteOutros, @NonNull LinearLayout FretePedagio,
      @NonNull View dividerSeguradora, @NonNull TextView freteValor, @NonNull TextView hospedagem,
      @NonNull LinearLayout llFrete, @NonNull LinearLayout llTituloFreteDiversos,
      @NonNull LinearLayout llTituloOutros, @NonNull LinearLayout llTituloPedagio,
      @NonNull LinearLayout llTituloTotal, @NonNull RelativeLayout llValor,
      @NonNull LinearLayout llValorFrete, @NonNull TextView outros, @NonNull TextView pedagio,
      @NonNull TextView seguro, @NonNull TextView txtFreteValor, @NonNull TextView txtValorColeta,
      @NonNull TextView txtValorEntrega, @NonNull TextView txtValorHospedagem,
      @NonNull TextView txtValorOutros, @NonNull TextView txtValorPedagio,
      @NonNull TextView txtValorSeguro, @NonNull TextView txtValorTotal,
      @NonNull TextView valorColeta, @NonNull TextView valorEntrega, @NonNull TextView valorTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FreteDiversos = FreteDiversos;
    this.FreteOutros = FreteOutros;
    this.FretePedagio = FretePedagio;
    this.dividerSeguradora = dividerSeguradora;
    this.freteValor = freteValor;
    this.hospedagem = hospedagem;
    this.llFrete = llFrete;
    this.llTituloFreteDiversos = llTituloFreteDiversos;
    this.llTituloOutros = llTituloOutros;
    this.llTituloPedagio = llTituloPedagio;
    this.llTituloTotal = llTituloTotal;
    this.llValor = llValor;
    this.llValorFrete = llValorFrete;
    this.outros = outros;
    this.pedagio = pedagio;
    this.seguro = seguro;
    this.txtFreteValor = txtFreteValor;
    this.txtValorColeta = txtValorColeta;
    this.txtValorEntrega = txtValorEntrega;
    this.txtValorHospedagem = txtValorHospedagem;
    this.txtValorOutros = txtValorOutros;
    this.txtValorPedagio = txtValorPedagio;
    this.txtValorSeguro = txtValorSeguro;
    this.txtValorTotal = txtValorTotal;
    this.valorColeta = valorColeta;
    this.valorEntrega = valorEntrega;
    this.valorTotal = valorTotal;
  }

  /**
   * Inflates under the given parent with the default component. As with LayoutInflater,
   * attachToRoot true adds the inflated root to root, and false only uses root for layout params.
   */
  public static FragmentDetalhamentoFreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalhamentoFreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detalhamento_frete and returns the binding tied
    // to it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentDetalhamentoFreteBinding>inflateInternal(inflater, R.layout.fragment_detalhamento_frete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against a container, and the caller must add the root view itself.
   */
  public static FragmentDetalhamentoFreteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalhamentoFreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetalhamentoFreteBinding>inflateInternal(inflater, R.layout.fragment_detalhamento_frete, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout, using the default component.
   */
  public static FragmentDetalhamentoFreteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalhamentoFreteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, and this cast narrows it to this layout's binding
    // type.
    return (FragmentDetalhamentoFreteBinding)bind(component, view, R.layout.fragment_detalhamento_frete);
  }
}
