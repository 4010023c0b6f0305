/*
 * Exposes the views of the fragment_dados_emitente layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dados_emitente. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent() and forward it. The class is abstract:
 * FragmentDadosEmitenteBindingImpl finds each view in the inflated tree and passes it to the
 * protected constructor, which only stores it. Because the fields are final, a binding keeps the
 * same view objects for its whole life.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Holds 31 view references and declares no bindable variables, so callers read and write the
 * widgets directly through these fields instead of through binding expressions.
 */
public abstract class FragmentDadosEmitenteBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMensagem;

    @NonNull
    public final LinearLayout catergoriaEmitente;

    @NonNull
    public final LinearLayout catergoriaMotorista;

    @NonNull
    public final LinearLayout catergoriaReboque;

    @NonNull
    public final LinearLayout catergoriaVeiculo;

    @NonNull
    public final LinearLayout dadosReboque;

    @NonNull
    public final LinearLayout dadosVeiculo;

    @NonNull
    public final ImageButton edtData;

    @NonNull
    public final ImageButton edtEditInicioTermino;

    @NonNull
    public final ImageButton edtLocal;

    @NonNull
    public final RelativeLayout llLocalEmissao;

    @NonNull
    public final LinearLayout llMensagem;

    @NonNull
    public final LinearLayout localCategoria;

    @NonNull
    public final TextView nrCTeDados;

    @NonNull
    public final LinearLayout rlDadosEmissao;

    @NonNull
    public final LinearLayout rlSeguradora;

    /**
     * The four spinners are only exposed here; nothing in the binding sets an adapter, a listener
     * or a selection, so the fragment using it must do all of that.
     */
    @NonNull
    public final Spinner spEmitente;

    @NonNull
    public final Spinner spMotorista;

    @NonNull
    public final Spinner spReboque;

    @NonNull
    public final Spinner spVeiculo;

    @NonNull
    public final TextView txtDataEmissao;

    @NonNull
    public final TextView txtEmissao;

    @NonNull
    public final TextView txtLocalEmissao;

    @NonNull
    public final TextView txtMensagem;

    @NonNull
    public final TextView txtMotorista;

    @NonNull
    public final TextView txtNrDocumento;

    @NonNull
    public final TextView txtReboque;

    @NonNull
    public final TextView txtResponsavelSeguro;

    @NonNull
    public final TextView valorDataEmissao;

    @NonNull
    public final TextView valorLocalEmissao;

    @NonNull
    public final TextView valorMensagem;

    /**
     * Arguments arrive in field-name order and are stored unchanged, so a caller that swaps two
     * parameters of the same widget type would silently wire the wrong view with no error.
     */
    protected FragmentDadosEmitenteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardMensagem, LinearLayout catergoriaEmitente,
        LinearLayout catergoriaMotorista, LinearLayout catergoriaReboque,
        LinearLayout catergoriaVeiculo, LinearLayout dadosReboque, LinearLayout dadosVeiculo,
        ImageButton edtData, ImageButton edtEditInicioTermino, ImageButton edtLocal,
        RelativeLayout llLocalEmissao, LinearLayout llMensagem, LinearLayout localCategoria,
        TextView nrCTeDados, LinearLayout rlDadosEmissao, LinearLayout rlSeguradora,
        Spinner spEmitente, Spinner spMotorista, Spinner spReboque, Spinner spVeiculo,
        TextView txtDataEmissao, TextView txtEmissao, TextView txtLocalEmissao,
        TextView txtMensagem, TextView txtMotorista, TextView txtNrDocumento, TextView txtReboque,
        TextView txtResponsavelSeguro, TextView valorDataEmissao, TextView valorLocalEmissao,
        TextView valorMensagem) {
      // _localFieldCount is the number of observable fields the base class tracks; the concrete
      // subclass passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.cardMensagem = cardMensagem;
      this.catergoriaEmitente = catergoriaEmitente;
      this.catergoriaMotorista = catergoriaMotorista;
      this.catergoriaReboque = catergoriaReboque;
      this.catergoriaVeiculo = catergoriaVeiculo;
      this.dadosReboque = dadosReboque;
      this.dadosVeiculo = dadosVeiculo;
      this.edtData = edtData;
      this.edtEditInicioTermino = edtEditInicioTermino;
      this.edtLocal = edtLocal;
      this.llLocalEmissao = llLocalEmissao;
      this.llMensagem = llMensagem;
      this.localCategoria = localCategoria;
      this.nrCTeDados = nrCTeDados;
      this.rlDadosEmissao = rlDadosEmissao;
      this.rlSeguradora = rlSeguradora;
      this.spEmitente = spEmitente;
      this.spMotorista = spMotorista;
      this.spReboque = spReboque;
      this.spVeiculo = spVeiculo;
      this.txtDataEmissao = txtDataEmissao;
      this.txtEmissao = txtEmissao;
      this.txtLocalEmissao = txtLocalEmissao;
      this.txtMensagem = txtMensagem;
      this.txtMotorista = txtMotorista;
      this.txtNrDocumento = txtNrDocumento;
      this.txtReboque = txtReboque;
      this.txtResponsavelSeguro = txtResponsavelSeguro;
      this.valorDataEmissao = valorDataEmissao;
      this.valorLocalEmissao = valorLocalEmissao;
      this.valorMensagem = valorMensagem;
    }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters and the caller must add the returned binding's
   * root view itself.
   */
  @NonNull
  public static FragmentDadosEmitenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dados_emitente, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDadosEmitenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id through DataBindingUtil and returns the binding
    // created for it, typed by the explicit generic argument; component may be null.
    return ViewDataBinding.<FragmentDadosEmitenteBinding>inflateInternal(inflater, R.layout.fragment_dados_emitente, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so any layout_ attributes on the layout's root element that
   * need a parent are not applied until the view is placed somewhere.
   */
  @NonNull
  public static FragmentDadosEmitenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dados_emitente, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDadosEmitenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same pair the component-free overload relies on through
    // this delegation.
    return ViewDataBinding.<FragmentDadosEmitenteBinding>inflateInternal(inflater, R.layout.fragment_dados_emitente, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_dados_emitente rather than inflating a
   * new one, using the default component.
   */
  public static FragmentDadosEmitenteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDadosEmitenteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view under the given layout id and returns it as
    // a ViewDataBinding, which is why the result is cast to this type.
    return (FragmentDadosEmitenteBinding)bind(component, view, R.layout.fragment_dados_emitente);
  }
}
