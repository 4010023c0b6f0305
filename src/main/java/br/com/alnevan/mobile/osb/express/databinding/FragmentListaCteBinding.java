/*
 * Declares the view fields for the fragment_lista_cte layout: a SwipeRefreshLayout, a
 * RecyclerView, a FloatingActionMenu and four FloatingActionButtons. It also provides the inflate
 * and bind entry points that create or attach a binding. Every factory goes through
 * ViewDataBinding with R.layout.fragment_lista_cte and returns the subclass instance that fills
 * the final fields.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.alnevan.mobile.osb.express.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentListaCteBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbGerarMdfe;

  @NonNull
  public final FloatingActionButton fbLerNfe;

  @NonNull
  public final FloatingActionButton fbNewCteListaCte;

  @NonNull
  public final FloatingActionButton fbSearchListaCte;

  @NonNull
  public final FloatingActionMenu fmMenuListaCte;

  @NonNull
  public final RecyclerView rvListaCte;

  /**
   * This class sets no listener, so refresh gestures and the spinner state are left to callers.
   */
  @NonNull
  public final SwipeRefreshLayout swRefreshListaCte;

  /**
   * Parameters follow alphabetical name order and are stored as given; the subclass maps each one
   * to a slot of its bindings array.
   */
  protected FragmentListaCteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fbGerarMdfe, FloatingActionButton fbLerNfe,
      FloatingActionButton fbNewCteListaCte, FloatingActionButton fbSearchListaCte,
      FloatingActionMenu fmMenuListaCte, RecyclerView rvListaCte,
      SwipeRefreshLayout swRefreshListaCte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbGerarMdfe = fbGerarMdfe;
    this.fbLerNfe = fbLerNfe;
    this.fbNewCteListaCte = fbNewCteListaCte;
    this.fbSearchListaCte = fbSearchListaCte;
    this.fmMenuListaCte = fmMenuListaCte;
    this.rvListaCte = rvListaCte;
    this.swRefreshListaCte = swRefreshListaCte;
  }

  @NonNull
  public static FragmentListaCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListaCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lista_cte and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<FragmentListaCteBinding>inflateInternal(inflater, R.layout.fragment_lista_cte, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListaCteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListaCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListaCteBinding>inflateInternal(inflater, R.layout.fragment_lista_cte, null, false, component);
  }

  public static FragmentListaCteBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_lista_cte tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListaCteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (FragmentListaCteBinding)bind(component, view, R.layout.fragment_lista_cte);
  }
}
