/*
 * Declares typed references to the views of the fragment_icms layout, together with static helpers
 * that produce a binding for it. The fields cover an ICMS card and a DIFAL card, each with
 * category and title views, row LinearLayouts, and paired txt and edt TextViews. All fields are
 * final and assigned once in the constructor. The inflate overloads build the tree from
 * R.layout.fragment_icms and the bind overloads wrap an existing view. Both routes end in
 * ViewDataBinding, which returns the concrete binding that fills these fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentIcmsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDifal;

  @NonNull
  public final CardView cardIcms;

  @NonNull
  public final LinearLayout catergoriaDifal;

  @NonNull
  public final LinearLayout catergoriaTabelaFrete;

  /**
   * The edt fields are typed TextView, not EditText, so only TextView methods are available on
   * them without a cast. Each has a txt field with the matching suffix, such as edtIcmsBC with
   * txtIcmsBC; edtDifalDifalPercProv pairs with txtDifalPercProv.
   */
  @NonNull
  public final TextView edtDifalAliqFCP;

  @NonNull
  public final TextView edtDifalAliqInterestadual;

  @NonNull
  public final TextView edtDifalAliqInterna;

  @NonNull
  public final TextView edtDifalBC;

  @NonNull
  public final TextView edtDifalDifalPercProv;

  @NonNull
  public final TextView edtDifalValorIcmsFCP;

  @NonNull
  public final TextView edtDifalValorIcmsUfDestino;

  @NonNull
  public final TextView edtDifalValorIcmsUfRemetente;

  @NonNull
  public final TextView edtIcmsAliq;

  @NonNull
  public final TextView edtIcmsBC;

  @NonNull
  public final TextView edtIcmsPercRedBC;

  @NonNull
  public final TextView edtIcmsValor;

  @NonNull
  public final TextView edtIcmsValorCred;

  /**
   * infIcms and infIcmsDifal are the only RelativeLayout fields; every other container here is a
   * LinearLayout or a CardView.
   */
  @NonNull
  public final RelativeLayout infIcms;

  @NonNull
  public final RelativeLayout infIcmsDifal;

  /**
   * The llDifal and llValorDifal fields come in four pairs, One, Two, Tree and Four, while the
   * llIcms and llValorIcms fields come in three pairs, One, Two and Tree.
   */
  @NonNull
  public final LinearLayout llDifalFour;

  @NonNull
  public final LinearLayout llDifalOne;

  @NonNull
  public final LinearLayout llDifalTree;

  @NonNull
  public final LinearLayout llDifalTwo;

  @NonNull
  public final LinearLayout llIcmsOne;

  @NonNull
  public final LinearLayout llIcmsTree;

  @NonNull
  public final LinearLayout llIcmsTwo;

  @NonNull
  public final LinearLayout llImpostos;

  @NonNull
  public final LinearLayout llImpostosDifal;

  @NonNull
  public final LinearLayout llValorDifalFour;

  @NonNull
  public final LinearLayout llValorDifalOne;

  @NonNull
  public final LinearLayout llValorDifalTree;

  @NonNull
  public final LinearLayout llValorDifalTwo;

  @NonNull
  public final LinearLayout llValorIcmsOne;

  @NonNull
  public final LinearLayout llValorIcmsTree;

  @NonNull
  public final LinearLayout llValorIcmsTwo;

  @NonNull
  public final TextView tituloCFOP;

  @NonNull
  public final TextView tituloTbDifal;

  @NonNull
  public final TextView tituloTbFrete;

  @NonNull
  public final TextView txtCFOP;

  @NonNull
  public final TextView txtDifalAliqFCP;

  @NonNull
  public final TextView txtDifalAliqInterestadual;

  @NonNull
  public final TextView txtDifalAliqInterna;

  @NonNull
  public final TextView txtDifalBC;

  @NonNull
  public final TextView txtDifalPercProv;

  @NonNull
  public final TextView txtDifalValorIcmsFCP;

  @NonNull
  public final TextView txtDifalValorIcmsUfDestino;

  @NonNull
  public final TextView txtDifalValorIcmsUfRemetente;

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

  @NonNull
  public final TextView txtSituacaoTrib;

  /**
   * Takes the views in alphabetical field order and stores each one in the field of the same name.
   * Many parameters share a type, so a caller that swaps two of them still compiles but binds the
   * wrong views. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentIcmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDifal, CardView cardIcms, LinearLayout catergoriaDifal,
      LinearLayout catergoriaTabelaFrete, TextView edtDifalAliqFCP,
      TextView edtDifalAliqInterestadual, TextView edtDifalAliqInterna, TextView edtDifalBC,
      TextView edtDifalDifalPercProv, TextView edtDifalValorIcmsFCP,
      TextView edtDifalValorIcmsUfDestino, TextView edtDifalValorIcmsUfRemetente,
      TextView edtIcmsAliq, TextView edtIcmsBC, TextView edtIcmsPercRedBC, TextView edtIcmsValor,
      TextView edtIcmsValorCred, RelativeLayout infIcms, RelativeLayout infIcmsDifal,
      LinearLayout llDifalFour, LinearLayout llDifalOne, LinearLayout llDifalTree,
      LinearLayout llDifalTwo, LinearLayout llIcmsOne, LinearLayout llIcmsTree,
      LinearLayout llIcmsTwo, LinearLayout llImpostos, LinearLayout llImpostosDifal,
      LinearLayout llValorDifalFour, LinearLayout llValorDifalOne, LinearLayout llValorDifalTree,
      LinearLayout llValorDifalTwo, LinearLayout llValorIcmsOne, LinearLayout llValorIcmsTree,
      LinearLayout llValorIcmsTwo, TextView tituloCFOP, TextView tituloTbDifal,
      TextView tituloTbFrete, TextView txtCFOP, TextView txtDifalAliqFCP,
      TextView txtDifalAliqInterestadual, TextView txtDifalAliqInterna, TextView txtDifalBC,
      TextView txtDifalPercProv, TextView txtDifalValorIcmsFCP,
      TextView txtDifalValorIcmsUfDestino, TextView txtDifalValorIcmsUfRemetente,
      TextView txtIcmsAliq, TextView txtIcmsBC, TextView txtIcmsPercRedBC, TextView txtIcmsValor,
      TextView txtIcmsValorCred, TextView txtSituacaoTrib) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDifal = cardDifal;
    this.cardIcms = cardIcms;
    this.catergoriaDifal = catergoriaDifal;
    this.catergoriaTabelaFrete = catergoriaTabelaFrete;
    this.edtDifalAliqFCP = edtDifalAliqFCP;
    this.edtDifalAliqInterestadual = edtDifalAliqInterestadual;
    this.edtDifalAliqInterna = edtDifalAliqInterna;
    this.edtDifalBC = edtDifalBC;
    this.edtDifalDifalPercProv = edtDifalDifalPercProv;
    this.edtDifalValorIcmsFCP = edtDifalValorIcmsFCP;
    this.edtDifalValorIcmsUfDestino = edtDifalValorIcmsUfDestino;
    this.edtDifalValorIcmsUfRemetente = edtDifalValorIcmsUfRemetente;
    this.edtIcmsAliq = edtIcmsAliq;
    this.edtIcmsBC = edtIcmsBC;
    this.edtIcmsPercRedBC = edtIcmsPercRedBC;
    this.edtIcmsValor = edtIcmsValor;
    this.edtIcmsValorCred = edtIcmsValorCred;
    this.infIcms = infIcms;
    this.infIcmsDifal = infIcmsDifal;
    this.llDifalFour = llDifalFour;
    this.llDifalOne = llDifalOne;
    this.llDifalTree = llDifalTree;
    this.llDifalTwo = llDifalTwo;
    this.llIcmsOne = llIcmsOne;
    this.llIcmsTree = llIcmsTree;
    this.llIcmsTwo = llIcmsTwo;
    this.llImpostos = llImpostos;
    this.llImpostosDifal = llImpostosDifal;
    this.llValorDifalFour = llValorDifalFour;
    this.llValorDifalOne = llValorDifalOne;
    this.llValorDifalTree = llValorDifalTree;
    this.llValorDifalTwo = llValorDifalTwo;
    this.llValorIcmsOne = llValorIcmsOne;
    this.llValorIcmsTree = llValorIcmsTree;
    this.llValorIcmsTwo = llValorIcmsTwo;
    this.tituloCFOP = tituloCFOP;
    this.tituloTbDifal = tituloTbDifal;
    this.tituloTbFrete = tituloTbFrete;
    this.txtCFOP = txtCFOP;
    this.txtDifalAliqFCP = txtDifalAliqFCP;
    this.txtDifalAliqInterestadual = txtDifalAliqInterestadual;
    this.txtDifalAliqInterna = txtDifalAliqInterna;
    this.txtDifalBC = txtDifalBC;
    this.txtDifalPercProv = txtDifalPercProv;
    this.txtDifalValorIcmsFCP = txtDifalValorIcmsFCP;
    this.txtDifalValorIcmsUfDestino = txtDifalValorIcmsUfDestino;
    this.txtDifalValorIcmsUfRemetente = txtDifalValorIcmsUfRemetente;
    this.txtIcmsAliq = txtIcmsAliq;
    this.txtIcmsBC = txtIcmsBC;
    this.txtIcmsPercRedBC = txtIcmsPercRedBC;
    this.txtIcmsValor = txtIcmsValor;
    this.txtIcmsValorCred = txtIcmsValorCred;
    this.txtSituacaoTrib = txtSituacaoTrib;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies the layout params and, when
   * attachToRoot is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentIcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_icms to inflateInternal, which inflates it and returns the matching
   * binding; component is typed Object and handed on unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentIcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcmsBinding>inflateInternal(inflater, R.layout.fragment_icms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static FragmentIcmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIcmsBinding>inflateInternal(inflater, R.layout.fragment_icms, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_icms instead of inflating a new one.
   */
  public static FragmentIcmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view came from R.layout.fragment_icms, since bind looks up the
    // binding for that layout id.
    return (FragmentIcmsBinding)bind(component, view, R.layout.fragment_icms);
  }
}
