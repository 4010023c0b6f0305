/*
 * Holds the two views of the fragment_impostos_servicos layout, a BottomNavigationView and a
 * ViewPager, along with static helpers that inflate that layout or bind an existing view to it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_impostos_servicos, and every bind overload ends in ViewDataBinding.bind with
 * the same id.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentImpostosServicosBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navBottomImpostos;

  @NonNull
  public final ViewPager pagerImpostos;

  /**
   * Stores the two views passed by the concrete binding; both fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentImpostosServicosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView navBottomImpostos, ViewPager pagerImpostos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBottomImpostos = navBottomImpostos;
    this.pagerImpostos = pagerImpostos;
  }

  @NonNull
  public static FragmentImpostosServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImpostosServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImpostosServicosBinding>inflateInternal(inflater, R.layout.fragment_impostos_servicos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentImpostosServicosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImpostosServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImpostosServicosBinding>inflateInternal(inflater, R.layout.fragment_impostos_servicos, null, false, component);
  }

  public static FragmentImpostosServicosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds if view was inflated from fragment_impostos_servicos.
   */
  @Deprecated
  public static FragmentImpostosServicosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImpostosServicosBinding)bind(component, view, R.layout.fragment_impostos_servicos);
  }
}
