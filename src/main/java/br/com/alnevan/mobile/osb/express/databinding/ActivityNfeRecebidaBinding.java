/*
 * Gives typed, non-null access to the app bar, a floating action menu with two floating action
 * buttons, a swipe-to-refresh RecyclerView and a toolbar of the activity_nfe_recebida layout.
 * Callers get an instance from a static inflate overload, which inflates that layout, or from
 * bind, which attaches to a view already inflated from it. The non-deprecated forms pass the
 * default DataBindingComponent to the deprecated ones. The protected constructor only stores the
 * views that a concrete subclass has already located.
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
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNfeRecebidaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarNfeRecebida;

  @NonNull
  public final FloatingActionButton fbLerNfe;

  @NonNull
  public final FloatingActionButton fbSearchNfe;

  @NonNull
  public final FloatingActionMenu fmMenuListaNFeRecebida;

  @NonNull
  public final RecyclerView rvListaNfeRecebida;

  @NonNull
  public final SwipeRefreshLayout swListaNfeRecebida;

  @NonNull
  public final Toolbar tbNfeRecebida;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * views are stored as given, with no null checks.
   */
  protected ActivityNfeRecebidaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarNfeRecebida, FloatingActionButton fbLerNfe,
      FloatingActionButton fbSearchNfe, FloatingActionMenu fmMenuListaNFeRecebida,
      RecyclerView rvListaNfeRecebida, SwipeRefreshLayout swListaNfeRecebida,
      Toolbar tbNfeRecebida) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarNfeRecebida = appBarNfeRecebida;
    this.fbLerNfe = fbLerNfe;
    this.fbSearchNfe = fbSearchNfe;
    this.fmMenuListaNFeRecebida = fmMenuListaNFeRecebida;
    this.rvListaNfeRecebida = rvListaNfeRecebida;
    this.swListaNfeRecebida = swListaNfeRecebida;
    this.tbNfeRecebida = tbNfeRecebida;
  }

  @NonNull
  public static ActivityNfeRecebidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfeRecebidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated layout and
    // the view is not added to it.
    return ViewDataBinding.<ActivityNfeRecebidaBinding>inflateInternal(inflater, R.layout.activity_nfe_recebida, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfeRecebidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfeRecebidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityNfeRecebidaBinding>inflateInternal(inflater, R.layout.activity_nfe_recebida, null, false, component);
  }

  public static ActivityNfeRecebidaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfeRecebidaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityNfeRecebidaBinding)bind(component, view, R.layout.activity_nfe_recebida);
  }
}
