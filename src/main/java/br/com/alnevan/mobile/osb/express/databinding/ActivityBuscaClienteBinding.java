/*
 * Holds the toolbar, refresh layout and list of the activity_busca_cliente screen as final fields.
 * It also provides static factories that inflate that layout or bind an existing view of it. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones,
 * which reach ViewDataBinding with the layout id.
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
 * Abstract, so callers hold this type while a subclass finds the views and passes them to the
 * protected constructor.
 */
public abstract class ActivityBuscaClienteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBuscaCliente;

  @NonNull
  public final SwipeRefreshLayout swBuscaCliente;

  @NonNull
  public final Toolbar tbBuscaCliente;

  protected ActivityBuscaClienteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBuscaCliente, SwipeRefreshLayout swBuscaCliente, Toolbar tbBuscaCliente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBuscaCliente = rvBuscaCliente;
    this.swBuscaCliente = swBuscaCliente;
    this.tbBuscaCliente = tbBuscaCliente;
  }

  @NonNull
  public static ActivityBuscaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component filled in, this gives the same result as the deprecated
    // four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuscaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuscaClienteBinding>inflateInternal(inflater, R.layout.activity_busca_cliente, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuscaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuscaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root layout_* attributes
    // have no parent to apply to.
    return ViewDataBinding.<ActivityBuscaClienteBinding>inflateInternal(inflater, R.layout.activity_busca_cliente, null, false, component);
  }

  public static ActivityBuscaClienteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuscaClienteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityBuscaClienteBinding)bind(component, view, R.layout.activity_busca_cliente);
  }
}
