/*
 * Declares the typed handle for the insurance form layout, with one final view field per id and
 * static factories that inflate the layout or wrap a view already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand
 * R.layout.activity_add_seguro to ViewDataBinding to create the binding. The abstract class
 * exposes views only; the layout has no variables to bind.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_add_seguro: the responsible, insurer and policy spinners,
 * the endorsement list and its buttons.
 */
public abstract class ActivityAddSeguroBinding extends ViewDataBinding {
  /**
   * The three buttons, the endorsement RecyclerView and the three spinners are final, set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final Button btnAddAverbacao;

  @NonNull
  public final Button btnCancelarAddseguro;

  @NonNull
  public final Button btnConfirmarAddseguro;

  @NonNull
  public final RecyclerView rvAverbacao;

  @NonNull
  public final Spinner spnApolice;

  @NonNull
  public final Spinner spnResponsavelSeguro;

  @NonNull
  public final Spinner spnSeguradora;

  /**
   * Parameter order follows the field names, not the layout; passing two spinners in swapped slots
   * would compile and mix up the responsible, insurer and policy pickers.
   */
  protected ActivityAddSeguroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAverbacao, Button btnCancelarAddseguro, Button btnConfirmarAddseguro,
      RecyclerView rvAverbacao, Spinner spnApolice, Spinner spnResponsavelSeguro,
      Spinner spnSeguradora) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAverbacao = btnAddAverbacao;
    this.btnCancelarAddseguro = btnCancelarAddseguro;
    this.btnConfirmarAddseguro = btnConfirmarAddseguro;
    this.rvAverbacao = rvAverbacao;
    this.spnApolice = spnApolice;
    this.spnResponsavelSeguro = spnResponsavelSeguro;
    this.spnSeguradora = spnSeguradora;
  }

  @NonNull
  public static ActivityAddSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for the new
    // view's layout parameters.
    return ViewDataBinding.<ActivityAddSeguroBinding>inflateInternal(inflater, R.layout.activity_add_seguro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSeguroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSeguroBinding>inflateInternal(inflater, R.layout.activity_add_seguro, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_seguro instead of inflating a new one.
   */
  public static ActivityAddSeguroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSeguroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddSeguroBinding)bind(component, view, R.layout.activity_add_seguro);
  }
}
