/*
 * Gives typed access to the driver search screen's toolbar, refresh layout and list through final
 * fields. It offers static factories to inflate activity_busca_motorista or wrap a view already
 * inflated from it. The undeprecated overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding with this layout id.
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
 * Typed access to the views of activity_busca_motorista: the toolbar and the driver list inside
 * its refresh layout.
 */
public abstract class ActivityBuscaMotoristaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListaMotorista;

  @NonNull
  public final SwipeRefreshLayout swListaMotorista;

  @NonNull
  public final Toolbar tbListaMotorista;

  /**
   * Takes the views in list, refresh layout, toolbar order and stores each as given in its final
   * field.
   */
  protected ActivityBuscaMotoristaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListaMotorista, SwipeRefreshLayout swListaMotorista,
      Toolbar tbListaMotorista) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListaMotorista = rvListaMotorista;
    this.swListaMotorista = swListaMotorista;
    this.tbListaMotorista = tbListaMotorista;
  }

  @NonNull
  public static ActivityBuscaMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component lets callers skip the deprecated four-argument form and
    // still get the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuscaMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates activity_busca_motorista and creates the binding for it; root
    // only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ActivityBuscaMotoristaBinding>inflateInternal(inflater, R.layout.activity_busca_motorista, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuscaMotoristaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuscaMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuscaMotoristaBinding>inflateInternal(inflater, R.layout.activity_busca_motorista, null, false, component);
  }

  public static ActivityBuscaMotoristaBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuscaMotoristaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBuscaMotoristaBinding)bind(component, view, R.layout.activity_busca_motorista);
  }
}
