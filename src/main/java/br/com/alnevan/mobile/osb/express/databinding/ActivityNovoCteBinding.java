/*
 * Holds typed references to the views of the activity_novo_cte layout: a toolbar in an app bar, a
 * CustomViewPager, two ImageButtons, a Button, a ProgressBar and a RelativeLayout. Instances come
 * from a static inflate overload or from bind on a view already inflated from that layout. The
 * non-deprecated forms forward the default DataBindingComponent to the deprecated ones. The
 * protected constructor stores the eight views that a subclass passes in.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.view.adapter.CustomViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNovoCteBinding extends ViewDataBinding {
  /**
   * The field name starts with an upper-case letter and callers refer to it as RelativeMenu.
   */
  @NonNull
  public final RelativeLayout RelativeMenu;

  @NonNull
  public final AppBarLayout appBarNewCte;

  @NonNull
  public final ImageButton btnAnterior;

  @NonNull
  public final Button btnAutorizar;

  @NonNull
  public final ImageButton btnProximo;

  /**
   * The view at this id must be a CustomViewPager for the subclass's cast to it to succeed.
   */
  @NonNull
  public final CustomViewPager pagerNovoCte;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar tbNewCte;

  /**
   * Parameters follow field-name order, with RelativeMenu first because its name starts with an
   * upper-case letter.
   */
  protected ActivityNovoCteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeMenu, AppBarLayout appBarNewCte,
      ImageButton btnAnterior, Button btnAutorizar, ImageButton btnProximo,
      CustomViewPager pagerNovoCte, ProgressBar progressBar, Toolbar tbNewCte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeMenu = RelativeMenu;
    this.appBarNewCte = appBarNewCte;
    this.btnAnterior = btnAnterior;
    this.btnAutorizar = btnAutorizar;
    this.btnProximo = btnProximo;
    this.pagerNovoCte = pagerNovoCte;
    this.progressBar = progressBar;
    this.tbNewCte = tbNewCte;
  }

  @NonNull
  public static ActivityNovoCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovoCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityNovoCteBinding>inflateInternal(inflater, R.layout.activity_novo_cte, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovoCteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovoCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNovoCteBinding>inflateInternal(inflater, R.layout.activity_novo_cte, null, false, component);
  }

  public static ActivityNovoCteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovoCteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityNovoCteBinding)bind(component, view, R.layout.activity_novo_cte);
  }
}
