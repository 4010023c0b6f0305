/*
 * Exposes the views of the fragment_detalhamento_difal layout as 27 typed, non-null fields, plus
 * static factories that inflate that layout or attach to an existing view from it. The factories
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_detalhamento_difal. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). FragmentDetalhamentoDifalBindingImpl extends this
 * abstract class, finds the views in the inflated tree and passes them to the protected
 * constructor, which stores them in final fields.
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

/**
 * Declares no bindable variables, so every value shown in these text views must be set by the
 * calling code through the fields below.
 */
public abstract class FragmentDetalhamentoDifalBinding extends ViewDataBinding {
    @NonNull
    public final TextView difalAliqFCP;

    @NonNull
    public final TextView difalAliqInterestadual;

    @NonNull
    public final TextView difalAliqInterna;

    @NonNull
    public final TextView difalBC;

    @NonNull
    public final TextView difalDifalPercProv;

    @NonNull
    public final TextView difalValorIcmsFCP;

    @NonNull
    public final TextView difalValorIcmsUfDestino;

    @NonNull
    public final TextView difalValorIcmsUfRemetente;

    /**
     * infIcmsDifal is the only RelativeLayout among the fields; the other containers are
     * LinearLayouts, and every remaining field is a TextView.
     */
    @NonNull
    public final RelativeLayout infIcmsDifal;

    @NonNull
    public final LinearLayout llDifalFour;

    @NonNull
    public final LinearLayout llDifalOne;

    @NonNull
    public final LinearLayout llDifalTree;

    @NonNull
    public final LinearLayout llDifalTwo;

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
    public final TextView tituloTbDifal;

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

    /**
     * Parameters follow field-name order and each is assigned unchanged. Since most are TextViews,
     * swapping two of them compiles and runs but shows values in the wrong places.
     */
    protected FragmentDetalhamentoDifalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView difalAliqFCP, TextView difalAliqInterestadual,
        TextView difalAliqInterna, TextView difalBC, TextView difalDifalPercProv,
        TextView difalValorIcmsFCP, TextView difalValorIcmsUfDestino,
        TextView difalValorIcmsUfRemetente, RelativeLayout infIcmsDifal, LinearLayout llDifalFour,
        LinearLayout llDifalOne, LinearLayout llDifalTree, LinearLayout llDifalTwo,
        LinearLayout llImpostosDifal, LinearLayout llValorDifalFour, LinearLayout llValorDifalOne,
        LinearLayout llValorDifalTree, LinearLayout llValorDifalTwo, TextView tituloTbDifal,
        TextView txtDifalAliqFCP, TextView txtDifalAliqInterestadual, TextView txtDifalAliqInterna,
        TextView txtDifalBC, TextView txtDifalPercProv, TextView txtDifalValorIcmsFCP,
        TextView txtDifalValorIcmsUfDestino, TextView txtDifalValorIcmsUfRemetente) {
      // _localFieldCount tells the base class how many observable fields to track; the concrete
      // subclass passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.difalAliqFCP = difalAliqFCP;
      this.difalAliqInterestadual = difalAliqInterestadual;
      this.difalAliqInterna = difalAliqInterna;
      this.difalBC = difalBC;
      this.difalDifalPercProv = difalDifalPercProv;
      this.difalValorIcmsFCP = difalValorIcmsFCP;
      this.difalValorIcmsUfDestino = difalValorIcmsUfDestino;
      this.difalValorIcmsUfRemetente = difalValorIcmsUfRemetente;
      this.infIcmsDifal = infIcmsDifal;
      this.llDifalFour = llDifalFour;
      this.llDifalOne = llDifalOne;
      this.llDifalTree = llDifalTree;
      this.llDifalTwo = llDifalTwo;
      this.llImpostosDifal = llImpostosDifal;
      this.llValorDifalFour = llValorDifalFour;
      this.llValorDifalOne = llValorDifalOne;
      this.llValorDifalTree = llValorDifalTree;
      this.llValorDifalTwo = llValorDifalTwo;
      this.tituloTbDifal = tituloTbDifal;
      this.txtDifalAliqFCP = txtDifalAliqFCP;
      this.txtDifalAliqInterestadual = txtDifalAliqInterestadual;
      this.txtDifalAliqInterna = txtDifalAliqInterna;
      this.txtDifalBC = txtDifalBC;
      this.txtDifalPercProv = txtDifalPercProv;
      this.txtDifalValorIcmsFCP = txtDifalValorIcmsFCP;
      this.txtDifalValorIcmsUfDestino = txtDifalValorIcmsUfDestino;
      this.txtDifalValorIcmsUfRemetente = txtDifalValorIcmsUfRemetente;
    }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * and the caller adds the binding's root view where it is needed.
   */
  @NonNull
  public static FragmentDetalhamentoDifalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detalhamento_difal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetalhamentoDifalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the binding that inflateInternal returns for this layout
    // id; a null component is accepted.
    return ViewDataBinding.<FragmentDetalhamentoDifalBinding>inflateInternal(inflater, R.layout.fragment_detalhamento_difal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout_ attributes that depend on a container are not
   * applied at this point.
   */
  @NonNull
  public static FragmentDetalhamentoDifalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detalhamento_difal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetalhamentoDifalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false make this equivalent to the single-argument inflate apart from the
    // component used.
    return ViewDataBinding.<FragmentDetalhamentoDifalBinding>inflateInternal(inflater, R.layout.fragment_detalhamento_difal, null, false, component);
  }

  /**
   * For a view already inflated from fragment_detalhamento_difal, for example by other inflation
   * code, this returns its binding without inflating again.
   */
  public static FragmentDetalhamentoDifalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDetalhamentoDifalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view and layout id, so the result is cast to
    // this type.
    return (FragmentDetalhamentoDifalBinding)bind(component, view, R.layout.fragment_detalhamento_difal);
  }
}
