/*
 * Binds the bottom navigation bar and the view pager of an ImpostosServicosFragment to its layout,
 * and unbind sets both fields back to null.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImpostosServicosFragment_ViewBinding implements Unbinder {
  private ImpostosServicosFragment target;

  /**
   * Either lookup throws IllegalStateException when its id is missing under source or the view has
   * another type.
   */
  @UiThread
  public ImpostosServicosFragment_ViewBinding(ImpostosServicosFragment target, View source) {
    this.target = target;

    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navBottomImpostos, "field 'mNavigation'", BottomNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pagerImpostos, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpostosServicosFragment target = this.target;
    // Throws on a repeat call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigation = null;
    target.mViewPager = null;
  }
}
