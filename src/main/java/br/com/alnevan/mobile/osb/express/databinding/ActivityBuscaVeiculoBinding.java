/*
 * Exposes the vehicle search screen's toolbar, refresh layout and list as final typed fields. It
 * also has static factories that inflate activity_busca_veiculo or bind a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default to the deprecated
 * ones, and those call into ViewDataBinding with the layout id.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_busca_veiculo: the toolbar and the vehicle list inside its
 * refresh layout.
 */
public abstract class ActivityBuscaVeiculoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListaVeiculo;

  @NonNull
  public final SwipeRefreshLayout swListaVeiculo;

  @NonNull
  public final Toolbar tbListaVeiculo;

  /**
   * Views arrive in list, refresh layout, toolbar order, each of a different type, so a misordered
   * call fails to compile.
   */
  protected ActivityBuscaVeiculoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListaVeiculo, SwipeRefreshLayout swListaVeiculo, Toolbar tbListaVeiculo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListaVeiculo = rvListaVeiculo;
    this.swListaVeiculo = swListaVeiculo;
    this.tbListaVeiculo = tbListaVeiculo;
  }

  @NonNull
  public static ActivityBuscaVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this form matches the deprecated one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuscaVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuscaVeiculoBinding>inflateInternal(inflater, R.layout.activity_busca_veiculo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuscaVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuscaVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree; its root layout_* attributes are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityBuscaVeiculoBinding>inflateInternal(inflater, R.layout.activity_busca_veiculo, null, false, component);
  }

  public static ActivityBuscaVeiculoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuscaVeiculoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns.
    return (ActivityBuscaVeiculoBinding)bind(component, view, R.layout.activity_busca_veiculo);
  }
}
