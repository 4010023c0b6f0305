/*
 * Connects NfeRecebidaActivity's six BindView fields to views looked up by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws
 * if the view is missing or of another type.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class NfeRecebidaActivity_ViewBinding implements Unbinder {
  private NfeRecebidaActivity target;

  @UiThread
  public NfeRecebidaActivity_ViewBinding(NfeRecebidaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NfeRecebidaActivity_ViewBinding(NfeRecebidaActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when a lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbNfeRecebida, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swListaNfeRecebida, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvListaNfeRecebida, "field 'mRecyclerView'", RecyclerView.class);
    target.mFloatMenu = Utils.findRequiredViewAsType(source, R.id.fmMenuListaNFeRecebida, "field 'mFloatMenu'", FloatingActionMenu.class);
    target.mFloatSearch = Utils.findRequiredViewAsType(source, R.id.fbSearchNfe, "field 'mFloatSearch'", FloatingActionButton.class);
    target.mFloatLerNfe = Utils.findRequiredViewAsType(source, R.id.fbLerNfe, "field 'mFloatLerNfe'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once: target is cleared first, so a second call finds null and throws.
    NfeRecebidaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFloatMenu = null;
    target.mFloatSearch = null;
    target.mFloatLerNfe = null;
  }
}
