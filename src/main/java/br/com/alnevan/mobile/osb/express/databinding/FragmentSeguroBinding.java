/*
 * Declares five views of fragment_seguro as typed, final fields, among them a RecyclerView, plus
 * the inflate and bind factories for that layout. Each factory ends in ViewDataBinding with
 * R.layout.fragment_seguro and casts the result to this abstract type. When the caller gives none,
 * the default component is used.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentSeguroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdicionarSeguro;

  @NonNull
  public final ImageButton btnAvancaSeguradora;

  /**
   * Nothing in this binding sets an adapter or a layout manager on this list; the code that uses
   * it must do that.
   */
  @NonNull
  public final RecyclerView rvSeguro;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The views must come in alphabetical order of field name. All fields are final, so each one is
   * fixed after this call.
   */
  protected FragmentSeguroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdicionarSeguro, ImageButton btnAvancaSeguradora, RecyclerView rvSeguro,
      TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarSeguro = btnAdicionarSeguro;
    this.btnAvancaSeguradora = btnAvancaSeguradora;
    this.rvSeguro = rvSeguro;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * With attachToRoot true the tree is attached to root immediately; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that calls inflateInternal directly; a null component is forwarded
   * as is.
   */
  @NonNull
  @Deprecated
  public static FragmentSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeguroBinding>inflateInternal(inflater, R.layout.fragment_seguro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload below, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentSeguroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeguroBinding>inflateInternal(inflater, R.layout.fragment_seguro, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating; the view is expected to be the root of
   * fragment_seguro.
   */
  public static FragmentSeguroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeguroBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class.
    return (FragmentSeguroBinding)bind(component, view, R.layout.fragment_seguro);
  }
}
