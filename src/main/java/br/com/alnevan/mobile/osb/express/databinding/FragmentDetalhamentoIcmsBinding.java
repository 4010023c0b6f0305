/*
 * Holds typed references to the views of the fragment_detalhamento_icms layout and provides the
 * static factories that create them. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind for a
 * view that already holds the layout. Either way a concrete subclass passes each view to the
 * protected constructor, which stores it in a final field. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDetalhamentoIcmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView CFOP;

  @NonNull
  public final TextView icmsAliq;

  @NonNull
  public final TextView icmsBC;

  @NonNull
  public final TextView icmsPercRedBC;

  @NonNull
  public final TextView icmsValor;

  @NonNull
  public final TextView icmsValorCred;

  /**
   * infIcms is the only RelativeLayout among these fields; every other container field is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout infIcms;

  @NonNull
  public final LinearLayout llIcmsOne;

  @NonNull
  public final LinearLayout llIcmsTree;

  @NonNull
  public final LinearLayout llIcmsTwo;

  @NonNull
  public final LinearLayout llImpostos;

  @NonNull
  public final LinearLayout llValorIcmsOne;

  @NonNull
  public final LinearLayout llValorIcmsTree;

  @NonNull
  public final LinearLayout llValorIcmsTwo;

  @NonNull
  public final TextView situacaoTrib;

  @NonNull
  public final TextView tituloCFOP;

  @NonNull
  public final TextView tituloTbFrete;

  @NonNull
  public final TextView txtIcmsAliq;

  @NonNull
  public final TextView txtIcmsBC;

  @NonNull
  public final TextView txtIcmsPercRedBC;

  @NonNull
  public final TextView txtIcmsValor;

  @NonNull
  public final TextView txtIcmsValorCred;

  /**
   * A subclass must pass the views in this exact order, so changing a view here means changing its
   * list of casts too. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentDetalhamentoIcmsBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView CFOP,
      @NonNull TextView icmsAliq, @NonNull TextView icmsBC, @NonNull TextView icmsPercRedBC,
      @NonNull TextView icmsValor, @NonNull TextView icmsValorCred,
      @NonNull RelativeLayout infIcms, @NonNull LinearLayout llIcmsOne,
      @NonNull LinearLayout llIcmsTree, @NonNull LinearLayout llIcmsTwo,
      @NonNull LinearLayout llImpostos, @NonNull LinearLayout llValorIcmsOne,
      @NonNull LinearLayout llValorIcmsTree, @NonNull LinearLayout llValorIcmsTwo,
      @NonNull TextView situacaoTrib, @NonNull TextView tituloCFOP, @NonNull TextView tituloTbFrete,
      @NonNull TextView txtIcmsAliq, @NonNull TextView txtIcmsBC,
      @NonNull TextView txtIcmsPercRedBC, @NonNull TextView txtIcmsValor,
      @NonNull TextView txtIcmsValorCred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CFOP = CFOP;
    this.icmsAliq = icmsAliq;
    this.icmsBC = icmsBC;
    this.icmsPercRedBC = icmsPercRedBC;
    this.icmsValor = icmsValor;
    this.icmsValorCred = icmsValorCred;
    this.infIcms = infIcms;
    this.llIcmsOne = llIcmsOne;
    this.llIcmsTree = llIcmsTree;
    this.llIcmsTwo = llIcmsTwo;
    this.llImpostos = llImpostos;
    this.llValorIcmsOne = llValorIcmsOne;
    this.llValorIcmsTree = llValorIcmsTree;
    this.llValorIcmsTwo = llValorIcmsTwo;
    this.situacaoTrib = situacaoTrib;
    this.tituloCFOP = tituloCFOP;
    this.tituloTbFrete = tituloTbFrete;
    this.txtIcmsAliq = txtIcmsAliq;
    this.txtIcmsBC = txtIcmsBC;
    this.txtIcmsPercRedBC = txtIcmsPercRedBC;
    this.txtIcmsValor = txtIcmsValor;
    this.txtIcmsValorCred = txtIcmsValorCred;
  }

  /**
   * Inflates under the given parent with the default component. attachToRoot decides, as in
   * LayoutInflater, whether the root is added to that parent or only takes its layout params.
   */
  public static FragmentDetalhamentoIcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalhamentoIcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detalhamento_icms and returns the binding tied to
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentDetalhamentoIcmsBinding>inflateInternal(inflater, R.layout.fragment_detalhamento_icms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  public static FragmentDetalhamentoIcmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalhamentoIcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetalhamentoIcmsBinding>inflateInternal(inflater, R.layout.fragment_detalhamento_icms, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout, using the default component.
   */
  public static FragmentDetalhamentoIcmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalhamentoIcmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (FragmentDetalhamentoIcmsBinding)bind(component, view, R.layout.fragment_detalhamento_icms);
  }
}
