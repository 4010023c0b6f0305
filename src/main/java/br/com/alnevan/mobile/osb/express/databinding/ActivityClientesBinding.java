/*
 * Gives typed access to the views of the activity_clientes layout: an app bar, a toolbar, a
 * swipe-refresh container, a recycler list and a floating add button. Callers get an instance in
 * one of two ways: a static inflate method builds the layout from a LayoutInflater, or bind wraps
 * a view that was already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component, and every path ends in the base class with
 * R.layout.activity_clientes. The view references are final, so they are set once at construction
 * and never reassigned.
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

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that layout inflation, not the caller, supplies the concrete subclass that fills
 * these final fields through the protected constructor.
 */
public abstract class ActivityClientesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarCliente;

  @NonNull
  public final FloatingActionButton fbAdicionarCliente;

  @NonNull
  public final RecyclerView rvCliente;

  @NonNull
  public final SwipeRefreshLayout swRefreshListaCliente;

  @NonNull
  public final Toolbar tbCliente;

  /**
   * Stores each view exactly as the subclass passes it, and forwards _localFieldCount to the base
   * class for its observed-field bookkeeping.
   */
  protected ActivityClientesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarCliente, FloatingActionButton fbAdicionarCliente,
      RecyclerView rvCliente, SwipeRefreshLayout swRefreshListaCliente, Toolbar tbCliente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCliente = appBarCliente;
    this.fbAdicionarCliente = fbAdicionarCliente;
    this.rvCliente = rvCliente;
    this.swRefreshListaCliente = swRefreshListaCliente;
    this.tbCliente = tbCliente;
  }

  @NonNull
  public static ActivityClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so parenting and attaching
    // follow root and attachToRoot as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientesBinding>inflateInternal(inflater, R.layout.activity_clientes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example through setContentView.
    return ViewDataBinding.<ActivityClientesBinding>inflateInternal(inflater, R.layout.activity_clientes, null, false, component);
  }

  public static ActivityClientesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClientesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding built for R.layout.activity_clientes.
    return (ActivityClientesBinding)bind(component, view, R.layout.activity_clientes);
  }
}
