/*
 * Gives typed access to the views of the activity_detalhe_cte layout. These include eight CardView
 * sections, a toolbar inside an app bar field, a ViewPager, a ConstraintLayout, a RecyclerView and
 * a BottomNavigationView. It also holds a FloatingActionMenu with three FloatingActionButtons from
 * com.github.clans.fab, many TextViews and several plain View fields. A binding comes either from
 * a static inflate method, which builds the layout, or from bind, which wraps a view tree already
 * built from it. The overloads without a component forward DataBindingUtil's default, and every
 * path ends in the base class with R.layout.activity_detalhe_cte. The protected constructor is the
 * only place the fields are written, and because they are final, a different set of views needs a
 * new binding.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.alnevan.mobile.osb.express.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract: a concrete subclass must supply a view for every field below through the protected
 * constructor, because no field is assigned anywhere else.
 */
public abstract class ActivityDetalheCteBinding extends ViewDataBinding {
  /**
   * Because it is capitalised, this name sorts ahead of every lowercase field name, which is why
   * it is the first view parameter of the constructor.
   */
  @NonNull
  public final TextView CnpjRemetente;

  @NonNull
  public final TextView RazaoSocialRemetente;

  @NonNull
  public final TextView apolice;

  @NonNull
  public final AppBarLayout appBarDetalheCte;

  /**
   * The eight CardView fields, from cardDadosEmissao to cardViewPager, are the layout's card
   * sections, each held as a separate reference.
   */
  @NonNull
  public final CardView cardDadosEmissao;

  @NonNull
  public final CardView cardDestinatario;

  @NonNull
  public final CardView cardDiversos;

  @NonNull
  public final CardView cardObservacoes;

  @NonNull
  public final CardView cardProduto;

  @NonNull
  public final CardView cardRemetente;

  @NonNull
  public final CardView cardSeguro;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final TextView cnpjEmitente;

  @NonNull
  public final TextView cpfMotorista;

  @NonNull
  public final TextView dataEmissao;

  @NonNull
  public final TextView dataUltimoEventoCte;

  /**
   * This button, fbCompartilharCte and fbPrintCte, like the menu fmDetalheCte, are types from
   * com.github.clans.fab rather than the Material library, so they follow that library's API.
   */
  @NonNull
  public final FloatingActionButton fbCancelarInutilizarCte;

  @NonNull
  public final FloatingActionButton fbCompartilharCte;

  @NonNull
  public final FloatingActionButton fbPrintCte;

  @NonNull
  public final FloatingActionMenu fmDetalheCte;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView localEmissao;

  /**
   * BottomNavigationView from the Material library; selection callbacks have to be registered on
   * it by the caller.
   */
  @NonNull
  public final BottomNavigationView navigationDetalhe;

  @NonNull
  public final TextView nomeMotorista;

  @NonNull
  public final TextView nrCTe;

  @NonNull
  public final TextView observacoes;

  @NonNull
  public final TextView placaVeiculo;

  @NonNull
  public final TextView placaVeiculo2;

  @NonNull
  public final TextView produtoPredominante;

  @NonNull
  public final TextView razaoSocialEmitente;

  @NonNull
  public final TextView respSeguro;

  @NonNull
  public final ConstraintLayout rlViewPager;

  /**
   * A RecyclerView displays nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final TextView seguradora;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusNfe;

  /**
   * Held as the androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar tbDetalheCte;

  /**
   * The numbered textView fields are 36 through 40, then 43 and 44, and like the other fields they
   * are listed in name order.
   */
  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tomadorServico;

  @NonNull
  public final TextView totalPesoBruto;

  @NonNull
  public final TextView totalPesoLiquido;

  @NonNull
  public final TextView totalVolume;

  @NonNull
  public final TextView txtApolice;

  @NonNull
  public final TextView txtBairroDestinatario;

  @NonNull
  public final TextView txtBairroRemetente;

  @NonNull
  public final TextView txtCidadeDestinatario;

  @NonNull
  public final TextView txtCidadeRemetente;

  @NonNull
  public final TextView txtCnpjDestinatario;

  @NonNull
  public final TextView txtDataEmissao;

  @NonNull
  public final TextView txtDocumentos;

  @NonNull
  public final TextView txtDtAutorizacao;

  @NonNull
  public final TextView txtEmitente;

  @NonNull
  public final TextView txtFanDestinatario;

  @NonNull
  public final TextView txtLocalEmissao;

  @NonNull
  public final TextView txtLogradouroDestinatario;

  @NonNull
  public final TextView txtLogradouroRemetente;

  @NonNull
  public final TextView txtMotorista;

  @NonNull
  public final TextView txtNrDocumento;

  @NonNull
  public final TextView txtPesoBruto;

  @NonNull
  public final TextView txtPesoLiquido;

  @NonNull
  public final TextView txtProduto;

  @NonNull
  public final TextView txtResponsavelSeguro;

  @NonNull
  public final TextView txtSeguradora;

  @NonNull
  public final TextView txtTomador;

  @NonNull
  public final TextView txtTomador2;

  @NonNull
  public final TextView txtTotalCarga;

  @NonNull
  public final TextView txtVeiculo;

  @NonNull
  public final TextView txtVeiculo2;

  @NonNull
  public final TextView txtVolume;

  @NonNull
  public final TextView valorServicoCte;

  @NonNull
  public final TextView valorTotalCarga;

  /**
   * The androidx.viewpager ViewPager takes its pages from a PagerAdapter, not from the
   * RecyclerView-style adapter that ViewPager2 uses.
   */
  @NonNull
  public final ViewPager viewPagerDetalhe;

  /**
   * The viewPassagem fields are typed as plain View, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View viewPassagem;

  @NonNull
  public final View viewPassagem10;

  @NonNull
  public final View viewPassagem3;

  @NonNull
  public final View viewPassagem4;

  @NonNull
  public final View viewPassagem5;

  @NonNull
  public final View viewPassagem6;

  @NonNull
  public final View viewPassagem9;

  /**
   * Parameters follow Java string order of the field names. Uppercase sorts before lowercase, so
   * CnpjRemetente leads, and numeric suffixes compare character by character, so viewPassagem10
   * comes before viewPassagem3. A subclass must pass its views in exactly this order. Most
   * parameters share the TextView type, so a swapped pair still compiles and binds the wrong view.
   */
  protected ActivityDetalheCteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CnpjRemetente, TextView RazaoSocialRemetente, TextView apolice,
      AppBarLayout appBarDetalheCte, CardView cardDadosEmissao, CardView cardDestinatario,
      CardView cardDiversos, CardView cardObservacoes, CardView cardProduto, CardView cardRemetente,
      CardView cardSeguro, CardView cardViewPager, TextView cnpjEmitente, TextView cpfMotorista,
      TextView dataEmissao, TextView dataUltimoEventoCte, FloatingActionButton fbCancelarInutilizarCte,
      FloatingActionButton fbCompartilharCte, FloatingActionButton fbPrintCte,
      FloatingActionMenu fmDetalheCte, LinearLayout linearLayout3, TextView localEmissao,
      BottomNavigationView navigationDetalhe, TextView nomeMotorista, TextView nrCTe,
      TextView observacoes, TextView placaVeiculo, TextView placaVeiculo2,
      TextView produtoPredominante, TextView razaoSocialEmitente, TextView respSeguro,
      ConstraintLayout rlViewPager, RecyclerView rvDocumento, TextView seguradora, TextView status,
      TextView statusNfe, Toolbar tbDetalheCte, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView43,
      TextView textView44, TextView tomadorServico, TextView totalPesoBruto,
      TextView totalPesoLiquido, TextView totalVolume, TextView txtApolice,
      TextView txtBairroDestinatario, TextView txtBairroRemetente, TextView txtCidadeDestinatario,
      TextView txtCidadeRemetente, TextView txtCnpjDestinatario, TextView txtDataEmissao,
      TextView txtDocumentos, TextView txtDtAutorizacao, TextView txtEmitente,
      TextView txtFanDestinatario, TextView txtLocalEmissao, TextView txtLogradouroDestinatario,
      TextView txtLogradouroRemetente, TextView txtMotorista, TextView txtNrDocumento,
      TextView txtPesoBruto, TextView txtPesoLiquido, TextView txtProduto,
      TextView txtResponsavelSeguro, TextView txtSeguradora, TextView txtTomador,
      TextView txtTomador2, TextView txtTotalCarga, TextView txtVeiculo, TextView txtVeiculo2,
      TextView txtVolume, TextView valorServicoCte, TextView valorTotalCarga,
      ViewPager viewPagerDetalhe, View viewPassagem, View viewPassagem10, View viewPassagem3,
      View viewPassagem4, View viewPassagem5, View viewPassagem6, View viewPassagem9) {
    // Java requires the super call first, so the base class is set up with the component, root and
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.CnpjRemetente = CnpjRemetente;
    this.RazaoSocialRemetente = RazaoSocialRemetente;
    this.apolice = apolice;
    this.appBarDetalheCte = appBarDetalheCte;
    this.cardDadosEmissao = cardDadosEmissao;
    this.cardDestinatario = cardDestinatario;
    this.cardDiversos = cardDiversos;
    this.cardObservacoes = cardObservacoes;
    this.cardProduto = cardProduto;
    this.cardRemetente = cardRemetente;
    this.cardSeguro = cardSeguro;
    this.cardViewPager = cardViewPager;
    this.cnpjEmitente = cnpjEmitente;
    this.cpfMotorista = cpfMotorista;
    this.dataEmissao = dataEmissao;
    this.dataUltimoEventoCte = dataUltimoEventoCte;
    this.fbCancelarInutilizarCte = fbCancelarInutilizarCte;
    this.fbCompartilharCte = fbCompartilharCte;
    this.fbPrintCte = fbPrintCte;
    this.fmDetalheCte = fmDetalheCte;
    this.linearLayout3 = linearLayout3;
    this.localEmissao = localEmissao;
    this.navigationDetalhe = navigationDetalhe;
    this.nomeMotorista = nomeMotorista;
    this.nrCTe = nrCTe;
    this.observacoes = observacoes;
    this.placaVeiculo = placaVeiculo;
    this.placaVeiculo2 = placaVeiculo2;
    this.produtoPredominante = produtoPredominante;
    this.razaoSocialEmitente = razaoSocialEmitente;
    this.respSeguro = respSeguro;
    this.rlViewPager = rlViewPager;
    this.rvDocumento = rvDocumento;
    this.seguradora = seguradora;
    this.status = status;
    this.statusNfe = statusNfe;
    this.tbDetalheCte = tbDetalheCte;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.tomadorServico = tomadorServico;
    this.totalPesoBruto = totalPesoBruto;
    this.totalPesoLiquido = totalPesoLiquido;
    this.totalVolume = totalVolume;
    this.txtApolice = txtApolice;
    this.txtBairroDestinatario = txtBairroDestinatario;
    this.txtBairroRemetente = txtBairroRemetente;
    this.txtCidadeDestinatario = txtCidadeDestinatario;
    this.txtCidadeRemetente = txtCidadeRemetente;
    this.txtCnpjDestinatario = txtCnpjDestinatario;
    this.txtDataEmissao = txtDataEmissao;
    this.txtDocumentos = txtDocumentos;
    this.txtDtAutorizacao = txtDtAutorizacao;
    this.txtEmitente = txtEmitente;
    this.txtFanDestinatario = txtFanDestinatario;
    this.txtLocalEmissao = txtLocalEmissao;
    this.txtLogradouroDestinatario = txtLogradouroDestinatario;
    this.txtLogradouroRemetente = txtLogradouroRemetente;
    this.txtMotorista = txtMotorista;
    this.txtNrDocumento = txtNrDocumento;
    this.txtPesoBruto = txtPesoBruto;
    this.txtPesoLiquido = txtPesoLiquido;
    this.txtProduto = txtProduto;
    this.txtResponsavelSeguro = txtResponsavelSeguro;
    this.txtSeguradora = txtSeguradora;
    this.txtTomador = txtTomador;
    this.txtTomador2 = txtTomador2;
    this.txtTotalCarga = txtTotalCarga;
    this.txtVeiculo = txtVeiculo;
    this.txtVeiculo2 = txtVeiculo2;
    this.txtVolume = txtVolume;
    this.valorServicoCte = valorServicoCte;
    this.valorTotalCarga = valorTotalCarga;
    this.viewPagerDetalhe = viewPagerDetalhe;
    this.viewPassagem = viewPassagem;
    this.viewPassagem10 = viewPassagem10;
    this.viewPassagem3 = viewPassagem3;
    this.viewPassagem4 = viewPassagem4;
    this.viewPassagem5 = viewPassagem5;
    this.viewPassagem6 = viewPassagem6;
    this.viewPassagem9 = viewPassagem9;
  }

  @NonNull
  public static ActivityDetalheCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; with attachToRoot
    // true, LayoutInflater adds the inflated layout to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetalheCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce a binding for
    // activity_detalhe_cte, whatever parent is given.
    return ViewDataBinding.<ActivityDetalheCteBinding>inflateInternal(inflater, R.layout.activity_detalhe_cte, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetalheCteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetalheCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so the caller must place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityDetalheCteBinding>inflateInternal(inflater, R.layout.activity_detalhe_cte, null, false, component);
  }

  public static ActivityDetalheCteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetalheCteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.activity_detalhe_cte.
    return (ActivityDetalheCteBinding)bind(component, view, R.layout.activity_detalhe_cte);
  }
}
