/*
 * Holds typed references to the views of the fragment_frete_cte layout and provides the static
 * factories that create them. Besides the TextViews and LinearLayouts used in the detail layouts,
 * it exposes the EditTexts, Buttons, CardViews and an AppCompatSpinner. Callers read input from,
 * attach listeners to and fill adapters on these fields directly, since nothing here wires them.
 * Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_frete_cte, and
 * bind overloads end in ViewDataBinding.bind. Either way a concrete subclass supplies each view to
 * the protected constructor, which stores it in a final field.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentFreteCteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FreteDiversos;

  /**
   * Here FreteOutros is a LinearLayout, whereas the field of the same name in
   * FragmentDetalhamentoFreteBinding is a RelativeLayout, so code shared between the two screens
   * cannot treat it as one type.
   */
  @NonNull
  public final LinearLayout FreteOutros;

  @NonNull
  public final LinearLayout FretePedagio;

  /**
   * The Buttons are only references; no click handling is set on them in this class, so the owning
   * screen must register listeners after inflating.
   */
  @NonNull
  public final Button btnCalcularBase;

  @NonNull
  public final Button btnCalcularFrete;

  @NonNull
  public final CardView cardComponentesFrete;

  @NonNull
  public final CardView cardTbTMS;

  @NonNull
  public final LinearLayout catergoriaInfNFe;

  @NonNull
  public final LinearLayout catergoriaTbTMS;

  /**
   * The EditText fields return an Editable from getText(), so numeric values must be parsed by the
   * caller, and an empty field yields an empty string rather than null.
   */
  @NonNull
  public final EditText edtFreteValor;

  @NonNull
  public final EditText edtHospedagem;

  @NonNull
  public final EditText edtOutros;

  @NonNull
  public final EditText edtPedagio;

  @NonNull
  public final EditText edtSeguro;

  @NonNull
  public final EditText edtValorColeta;

  @NonNull
  public final EditText edtValorEntrega;

  @NonNull
  public final EditText edtValorTotal;

  @NonNull
  public final LinearLayout llCalculo;

  @NonNull
  public final LinearLayout llFrete;

  @NonNull
  public final LinearLayout llTituloFreteDiversos;

  @NonNull
  public final LinearLayout llTituloOutros;

  @NonNull
  public final LinearLayout llTituloPedagio;

  @NonNull
  public final LinearLayout llValorFrete;

  /**
   * spTabelaTMS is an AppCompatSpinner with no adapter set here; getSelectedItem() returns null
   * until the caller supplies an adapter with items.
   */
  @NonNull
  public final AppCompatSpinner spTabelaTMS;

  @NonNull
  public final TextView txtFreteValor;

  @NonNull
  public final TextView txtTbTMS;

  @NonNull
  public final TextView txtValorColeta;

  @NonNull
  public final TextView txtValorEntrega;

  @NonNull
  public final TextView txtValorHospedagem;

  @NonNull
  public final TextView txtValorImpostos;

  @NonNull
  public final TextView txtValorOutros;

  @NonNull
  public final TextView txtValorPedagio;

  @NonNull
  public final TextView txtValorSeguro;

  /**
   * Subclasses must pass the views in exactly this order, so any change to the layout's views
   * means updating this list, the fields and the subclass's casts together. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected FragmentFreteCteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout FreteDiversos,
      @NonNull LinearLayout FreteOutros, @NonNull LinearLayout FretePedagio,
      @NonNull Button btnCalcularBase, @NonNull Button btnCalcularFrete,
      @NonNull CardView cardComponentesFrete, @NonNull CardView cardTbTMS,
      @NonNull LinearLayout catergoriaInfNFe, @NonNull LinearLayout catergoriaTbTMS,
      @NonNull EditText edtFreteValor, @NonNull EditText edtHospedagem, @NonNull EditText edtOutros,
      @NonNull EditText edtPedagio, @NonNull EditText edtSeguro, @NonNull EditText edtValorColeta,
      @NonNull EditText edtValorEntrega, @NonNull EditText edtValorTotal,
      @NonNull LinearLayout llCalculo, @NonNull LinearLayout llFrete,
      @NonNull LinearLayout llTituloFreteDiversos, @NonNull LinearLayout llTituloOutros,
      @NonNull LinearLayout llTituloPedagio, @NonNull LinearLayout llValorFrete,
      @NonNull AppCompatSpinner spTabelaTMS, @NonNull TextView txtFreteValor,
      @NonNull TextView txtTbTMS, @NonNull TextView txtValorColeta,
      @NonNull TextView txtValorEntrega, @NonNull TextView txtValorHospedagem,
      @NonNull TextView txtValorImpostos, @NonNull TextView txtValorOutros,
      @NonNull TextView txtValorPedagio, @NonNull TextView txtValorSeguro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FreteDiversos = FreteDiversos;
    this.FreteOutros = FreteOutros;
    this.FretePedagio = FretePedagio;
    this.btnCalcularBase = btnCalcularBase;
    this.btnCalcularFrete = btnCalcularFrete;
    this.cardComponentesFrete = cardComponentesFrete;
    this.cardTbTMS = cardTbTMS;
    this.catergoriaInfNFe = catergoriaInfNFe;
    this.catergoriaTbTMS = catergoriaTbTMS;
    this.edtFreteValor = edtFreteValor;
    this.edtHospedagem = edtHospedagem;
    this.edtOutros = edtOutros;
    this.edtPedagio = edtPedagio;
    this.edtSeguro = edtSeguro;
    this.edtValorColeta = edtValorColeta;
    this.edtValorEntrega = edtValorEntrega;
    this.edtValorTotal = edtValorTotal;
    this.llCalculo = llCalculo;
    this.llFrete = llFrete;
    this.llTituloFreteDiversos = llTituloFreteDiversos;
    this.llTituloOutros = llTituloOutros;
    this.llTituloPedagio = llTituloPedagio;
    this.llValorFrete = llValorFrete;
    this.spTabelaTMS = spTabelaTMS;
    this.txtFreteValor = txtFreteValor;
    this.txtTbTMS = txtTbTMS;
    this.txtValorColeta = txtValorColeta;
    this.txtValorEntrega = txtValorEntrega;
    this.txtValorHospedagem = txtValorHospedagem;
    this.txtValorImpostos = txtValorImpostos;
    this.txtValorOutros = txtValorOutros;
    this.txtValorPedagio = txtValorPedagio;
    this.txtValorSeguro = txtValorSeguro;
  }

  /**
   * Inflates under the given parent with the default component. attachToRoot decides, as with
   * LayoutInflater, whether the root is added to that parent or only takes its layout params.
   */
  public static FragmentFreteCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreteCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_frete_cte and returns the binding tied to it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentFreteCteBinding>inflateInternal(inflater, R.layout.fragment_frete_cte, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved and
   * the caller must add the root view to a container.
   */
  public static FragmentFreteCteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreteCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreteCteBinding>inflateInternal(inflater, R.layout.fragment_frete_cte, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout, using the default component.
   */
  public static FragmentFreteCteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreteCteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's binding
    // type.
    return (FragmentFreteCteBinding)bind(component, view, R.layout.fragment_frete_cte);
  }
}
