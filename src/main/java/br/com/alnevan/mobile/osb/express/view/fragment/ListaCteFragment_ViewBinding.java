/*
 * Binds a ListaCteFragment's refresh layout, list, floating menu and the menu's three buttons to
 * its layout, and releases them in unbind.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class ListaCteFragment_ViewBinding implements Unbinder {
  private ListaCteFragment target;

  /**
   * The lookups run in field order and stop at the first missing or mistyped view with an
   * IllegalStateException naming that field.
   */
  @UiThread
  public ListaCteFragment_ViewBinding(ListaCteFragment target, View source) {
    this.target = target;

    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swRefreshListaCte, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvListaCte, "field 'mRecyclerView'", RecyclerView.class);
    // The menu and its buttons are each looked up under the whole source tree, so nesting the
    // buttons inside the menu does not change the lookup.
    target.mFloatMenu = Utils.findRequiredViewAsType(source, R.id.fmMenuListaCte, "field 'mFloatMenu'", FloatingActionMenu.class);
    target.mFloatSearch = Utils.findRequiredViewAsType(source, R.id.fbSearchListaCte, "field 'mFloatSearch'", FloatingActionButton.class);
    target.mFloatNovoCte = Utils.findRequiredViewAsType(source, R.id.fbNewCteListaCte, "field 'mFloatNovoCte'", FloatingActionButton.class);
    target.mFloatLerNfe = Utils.findRequiredViewAsType(source, R.id.fbLerNfe, "field 'mFloatLerNfe'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaCteFragment target = this.target;
    // Only the first call can succeed, because target is set to null before the fields are cleared
    // and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mFloatMenu = null;
    target.mFloatSearch = null;
    target.mFloatNovoCte = null;
    target.mFloatLerNfe = null;
  }
}
