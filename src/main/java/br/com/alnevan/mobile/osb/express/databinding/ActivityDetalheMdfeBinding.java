/*
 * Declares typed handles to the views of the activity_detalhe_mdfe layout: cards, floating action
 * buttons and their menu, text views, recycler lists, separators, the toolbar and the app bar. A
 * subclass passes the found views to the protected constructor, which stores each in a public
 * final field, so callers reach views without looking them up by id. The static inflate and bind
 * methods are the ways to get an instance. The overloads without a component pass the library's
 * default component, and all of them hand this layout's resource id to the data binding library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because the view lookup and bind cycle live in a subclass; this type fixes only the
 * field set and the factory methods.
 */
public abstract class ActivityDetalheMdfeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarDetalheMdfe;

  @NonNull
  public final CardView cardDetalheInfoCarga;

  @NonNull
  public final CardView cardInfoCarregamento;

  @NonNull
  public final CardView cardInfoCiot;

  @NonNull
  public final CardView cardInfoDescarregamento;

  @NonNull
  public final CardView cardInfoMdfe;

  @NonNull
  public final CardView cardInfoMotorista;

  @NonNull
  public final CardView cardInfoSeguro;

  @NonNull
  public final CardView cardInfoVeiculo;

  @NonNull
  public final CardView cardObservacao;

  @NonNull
  public final CardView cardPercurso;

  /**
   * Each action button has its own field, so a click listener can be attached directly without
   * searching the menu's children.
   */
  @NonNull
  public final FloatingActionButton fbCancelarMdfe;

  @NonNull
  public final FloatingActionButton fbCompartilhaMdfe;

  @NonNull
  public final FloatingActionButton fbEncerrarMdfe;

  @NonNull
  public final FloatingActionButton fbImprimirMdfe;

  @NonNull
  public final FloatingActionMenu fmDetalheMdfe;

  @NonNull
  public final TextView lblDetCarga;

  @NonNull
  public final TextView lblDetCiot;

  @NonNull
  public final TextView lblDetDescarregamento;

  @NonNull
  public final TextView lblDetMotorista;

  @NonNull
  public final TextView lblDetVeiculo;

  @NonNull
  public final TextView lblPercurso;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This class sets no adapter or layout manager on any of these recycler lists; that has to be
   * done by the code using the binding.
   */
  @NonNull
  public final RecyclerView rvDetCarregamento;

  @NonNull
  public final RecyclerView rvDetCiot;

  @NonNull
  public final RecyclerView rvDetDescarregamento;

  @NonNull
  public final RecyclerView rvDetMotorista;

  @NonNull
  public final RecyclerView rvDetSeguro;

  @NonNull
  public final RecyclerView rvDetVeiculo;

  @NonNull
  public final Toolbar tbDetalheMdfe;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView txtDetCnpjEmitenteMdfe;

  @NonNull
  public final TextView txtDetDatahoraMdfe;

  @NonNull
  public final TextView txtDetDatahoraStatus;

  @NonNull
  public final TextView txtDetEmitenteMdfe;

  @NonNull
  public final TextView txtDetNrSerieMfe;

  @NonNull
  public final TextView txtDetObservacao;

  @NonNull
  public final TextView txtDetPercurso;

  @NonNull
  public final TextView txtDetPesoBruto;

  @NonNull
  public final TextView txtDetProdPredominante;

  @NonNull
  public final TextView txtDetQtdeDocs;

  @NonNull
  public final TextView txtDetStatusMdfe;

  @NonNull
  public final TextView txtDetTipoCarga;

  @NonNull
  public final TextView txtDetValorCarga;

  @NonNull
  public final View view;

  @NonNull
  public final View view14;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view4;

  @NonNull
  public final View view43;

  @NonNull
  public final View viewObs;

  @NonNull
  public final View viewPassagem2;

  @NonNull
  public final View viewPercurso;

  /**
   * The subclass must pass views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityDetalheMdfeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarDetalheMdfe, CardView cardDetalheInfoCarga,
      CardView cardInfoCarregamento, CardView cardInfoCiot, CardView cardInfoDescarregamento,
      CardView cardInfoMdfe, CardView cardInfoMotorista, CardView cardInfoSeguro,
      CardView cardInfoVeiculo, CardView cardObservacao, CardView cardPercurso,
      FloatingActionButton fbCancelarMdfe, FloatingActionButton fbCompartilhaMdfe,
      FloatingActionButton fbEncerrarMdfe, FloatingActionButton fbImprimirMdfe,
      FloatingActionMenu fmDetalheMdfe, TextView lblDetCarga, TextView lblDetCiot,
      TextView lblDetDescarregamento, TextView lblDetMotorista, TextView lblDetVeiculo,
      TextView lblPercurso, LinearLayout linearLayout3, RecyclerView rvDetCarregamento,
      RecyclerView rvDetCiot, RecyclerView rvDetDescarregamento, RecyclerView rvDetMotorista,
      RecyclerView rvDetSeguro, RecyclerView rvDetVeiculo, Toolbar tbDetalheMdfe,
      TextView textView10, TextView textView13, TextView textView14, TextView textView145,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView22, TextView textView23, TextView textView27,
      TextView textView30, TextView textView34, TextView txtDetCnpjEmitenteMdfe,
      TextView txtDetDatahoraMdfe, TextView txtDetDatahoraStatus, TextView txtDetEmitenteMdfe,
      TextView txtDetNrSerieMfe, TextView txtDetObservacao, TextView txtDetPercurso,
      TextView txtDetPesoBruto, TextView txtDetProdPredominante, TextView txtDetQtdeDocs,
      TextView txtDetStatusMdfe, TextView txtDetTipoCarga, TextView txtDetValorCarga, View view,
      View view14, View view2, View view22, View view23, View view4, View view43, View viewObs,
      View viewPassagem2, View viewPercurso) {
    // The stores below do no checks, so the caller is responsible for passing non-null views in
    // the right order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDetalheMdfe = appBarDetalheMdfe;
    this.cardDetalheInfoCarga = cardDetalheInfoCarga;
    this.cardInfoCarregamento = cardInfoCarregamento;
    this.cardInfoCiot = cardInfoCiot;
    this.cardInfoDescarregamento = cardInfoDescarregamento;
    this.cardInfoMdfe = cardInfoMdfe;
    this.cardInfoMotorista = cardInfoMotorista;
    this.cardInfoSeguro = cardInfoSeguro;
    this.cardInfoVeiculo = cardInfoVeiculo;
    this.cardObservacao = cardObservacao;
    this.cardPercurso = cardPercurso;
    this.fbCancelarMdfe = fbCancelarMdfe;
    this.fbCompartilhaMdfe = fbCompartilhaMdfe;
    this.fbEncerrarMdfe = fbEncerrarMdfe;
    this.fbImprimirMdfe = fbImprimirMdfe;
    this.fmDetalheMdfe = fmDetalheMdfe;
    this.lblDetCarga = lblDetCarga;
    this.lblDetCiot = lblDetCiot;
    this.lblDetDescarregamento = lblDetDescarregamento;
    this.lblDetMotorista = lblDetMotorista;
    this.lblDetVeiculo = lblDetVeiculo;
    this.lblPercurso = lblPercurso;
    this.linearLayout3 = linearLayout3;
    this.rvDetCarregamento = rvDetCarregamento;
    this.rvDetCiot = rvDetCiot;
    this.rvDetDescarregamento = rvDetDescarregamento;
    this.rvDetMotorista = rvDetMotorista;
    this.rvDetSeguro = rvDetSeguro;
    this.rvDetVeiculo = rvDetVeiculo;
    this.tbDetalheMdfe = tbDetalheMdfe;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView145 = textView145;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView34 = textView34;
    this.txtDetCnpjEmitenteMdfe = txtDetCnpjEmitenteMdfe;
    this.txtDetDatahoraMdfe = txtDetDatahoraMdfe;
    this.txtDetDatahoraStatus = txtDetDatahoraStatus;
    this.txtDetEmitenteMdfe = txtDetEmitenteMdfe;
    this.txtDetNrSerieMfe = txtDetNrSerieMfe;
    this.txtDetObservacao = txtDetObservacao;
    this.txtDetPercurso = txtDetPercurso;
    this.txtDetPesoBruto = txtDetPesoBruto;
    this.txtDetProdPredominante = txtDetProdPredominante;
    this.txtDetQtdeDocs = txtDetQtdeDocs;
    this.txtDetStatusMdfe = txtDetStatusMdfe;
    this.txtDetTipoCarga = txtDetTipoCarga;
    this.txtDetValorCarga = txtDetValorCarga;
    this.view = view;
    this.view14 = view14;
    this.view2 = view2;
    this.view22 = view22;
    this.view23 = view23;
    this.view4 = view4;
    this.view43 = view43;
    this.viewObs = viewObs;
    this.viewPassagem2 = viewPassagem2;
    this.viewPercurso = viewPercurso;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot follows LayoutInflater: true
   * adds the new view to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityDetalheMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument inflate delegates here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityDetalheMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_detalhe_mdfe and returns its binding, typed to
    // this class by the type argument.
    return ViewDataBinding.<ActivityDetalheMdfeBinding>inflateInternal(inflater, R.layout.activity_detalhe_mdfe, root, attachToRoot, component);
  }

  /**
   * Single-argument form for a tree with no parent yet; delegates with the default component.
   */
  @NonNull
  public static ActivityDetalheMdfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetalheMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attachToRoot, the tree comes back detached and without parent
    // layout parameters, ready for the caller to set as content or add later.
    return ViewDataBinding.<ActivityDetalheMdfeBinding>inflateInternal(inflater, R.layout.activity_detalhe_mdfe, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new tree.
   */
  public static ActivityDetalheMdfeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalheMdfeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityDetalheMdfeBinding)bind(component, view, R.layout.activity_detalhe_mdfe);
  }
}
