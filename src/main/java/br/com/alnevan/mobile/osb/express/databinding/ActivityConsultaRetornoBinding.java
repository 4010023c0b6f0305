/*
 * Gives typed access to the views of the activity_consulta_retorno layout: a close button, a
 * completion image, a progress bar, a constraint container and five text views. A static inflate
 * method creates the layout from a LayoutInflater, and bind wraps a view already inflated from it.
 * The overloads that lack a component use DataBindingUtil's default, and every path ends in the
 * base class with R.layout.activity_consulta_retorno. The fields are final, so a binding's views
 * never change after construction.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Abstract; the concrete subclass pulls the inflated views out of the layout and hands them to the
 * protected constructor.
 */
public abstract class ActivityConsultaRetornoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConsultaFechar;

  @NonNull
  public final ImageView imgConsultaConcluida;

  /**
   * Typed as ConstraintLayout, which matches the cast the subclass applies to slot 5.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ProgressBar progressConsulta;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtEmProcessamento;

  @NonNull
  public final TextView txtNumeroConsulta;

  @NonNull
  public final TextView txtStatusConsulta;

  /**
   * Parameters arrive in field-name order, from btnConsultaFechar through txtStatusConsulta, and
   * are stored unchanged. Several share the TextView type, so passing them in the wrong order
   * would still compile.
   */
  protected ActivityConsultaRetornoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConsultaFechar, ImageView imgConsultaConcluida,
      ConstraintLayout linearLayout2, ProgressBar progressConsulta, TextView textView3,
      TextView textView9, TextView txtEmProcessamento, TextView txtNumeroConsulta,
      TextView txtStatusConsulta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsultaFechar = btnConsultaFechar;
    this.imgConsultaConcluida = imgConsultaConcluida;
    this.linearLayout2 = linearLayout2;
    this.progressConsulta = progressConsulta;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.txtEmProcessamento = txtEmProcessamento;
    this.txtNumeroConsulta = txtNumeroConsulta;
    this.txtStatusConsulta = txtStatusConsulta;
  }

  @NonNull
  public static ActivityConsultaRetornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves like the four-argument form: with attachToRoot
    // true the inflated layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultaRetornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_consulta_retorno under the given parent and
    // returns the binding the base class created for it; component is annotated as nullable.
    return ViewDataBinding.<ActivityConsultaRetornoBinding>inflateInternal(inflater, R.layout.activity_consulta_retorno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultaRetornoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultaRetornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ActivityConsultaRetornoBinding>inflateInternal(inflater, R.layout.activity_consulta_retorno, null, false, component);
  }

  public static ActivityConsultaRetornoBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConsultaRetornoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding for
    // R.layout.activity_consulta_retorno.
    return (ActivityConsultaRetornoBinding)bind(component, view, R.layout.activity_consulta_retorno);
  }
}
