/*
 * Binds a SeguroMdfeFragment to its layout: the constructor finds the RecyclerView rvSeguro and
 * the floating button fbAddSeguro in the root view and stores them in the fragment, and unbind
 * nulls both. Each lookup throws if its view is missing or has another type.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class SeguroMdfeFragment_ViewBinding implements Unbinder {
  private SeguroMdfeFragment target;

  @UiThread
  public SeguroMdfeFragment_ViewBinding(SeguroMdfeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSeguro, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddSeguro = Utils.findRequiredViewAsType(source, R.id.fbAddSeguro, "field 'mAddSeguro'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeguroMdfeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAddSeguro = null;
  }
}
