/*
 * Connects ContratanteCiotMdfeFragment to its layout by looking up each annotated view by ID and
 * assigning it to the matching field. unbind reverses this by clearing those fields and the
 * fragment reference, and it accepts only one call.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class ContratanteCiotMdfeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what lets a second unbind call be detected.
   */
  private ContratanteCiotMdfeFragment target;

  @UiThread
  public ContratanteCiotMdfeFragment_ViewBinding(ContratanteCiotMdfeFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type, and the quoted field name
    // is used in the error when it does not.
    target.mRecyclerViewContratante = Utils.findRequiredViewAsType(source, R.id.rvContratante, "field 'mRecyclerViewContratante'", RecyclerView.class);
    target.mRecyclerViewCiot = Utils.findRequiredViewAsType(source, R.id.rvCiot, "field 'mRecyclerViewCiot'", RecyclerView.class);
    target.mFloatMenu = Utils.findRequiredViewAsType(source, R.id.fmContratanteCiot, "field 'mFloatMenu'", FloatingActionMenu.class);
    target.mFloatAddContratante = Utils.findRequiredViewAsType(source, R.id.fbAddContratante, "field 'mFloatAddContratante'", FloatingActionButton.class);
    target.mFloatAddCiot = Utils.findRequiredViewAsType(source, R.id.fbAddCiot, "field 'mFloatAddCiot'", FloatingActionButton.class);
    target.mTxtEmptyContratante = Utils.findRequiredViewAsType(source, R.id.txt_emptyContratante, "field 'mTxtEmptyContratante'", TextView.class);
    target.mImageEmptyContratante = Utils.findRequiredViewAsType(source, R.id.img_emptyContratante, "field 'mImageEmptyContratante'", ImageView.class);
    target.mTxtEmptyCiot = Utils.findRequiredViewAsType(source, R.id.txt_emptyCiot, "field 'mTxtEmptyCiot'", TextView.class);
    target.mImageEmptyCiot = Utils.findRequiredViewAsType(source, R.id.img_emptyCiot, "field 'mImageEmptyCiot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContratanteCiotMdfeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views from the layout being torn
    // down.
    target.mRecyclerViewContratante = null;
    target.mRecyclerViewCiot = null;
    target.mFloatMenu = null;
    target.mFloatAddContratante = null;
    target.mFloatAddCiot = null;
    target.mTxtEmptyContratante = null;
    target.mImageEmptyContratante = null;
    target.mTxtEmptyCiot = null;
    target.mImageEmptyCiot = null;
  }
}
