/*
 * Fills the @BindView fields of ListaMdfeFragment when ButterKnife.bind runs in onCreateView, and
 * sets them back to null in unbind. Every view is required, so these ids must match both the
 * fragment's annotations and the fragment_lista_mdfe layout.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class ListaMdfeFragment_ViewBinding implements Unbinder {
  private ListaMdfeFragment target;

  /**
   * Throws IllegalStateException naming the field if any of the seven ids is missing or has
   * another type, which leaves the later fields unset.
   */
  @UiThread
  public ListaMdfeFragment_ViewBinding(ListaMdfeFragment target, View source) {
    this.target = target;

    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swRefreshListaMdfe, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvListaMdfe, "field 'mRecyclerView'", RecyclerView.class);
    target.mFloatMenu = Utils.findRequiredViewAsType(source, R.id.fmMenuListaMdfe, "field 'mFloatMenu'", FloatingActionMenu.class);
    target.mFloatSearch = Utils.findRequiredViewAsType(source, R.id.fbSearchListaMdfe, "field 'mFloatSearch'", FloatingActionButton.class);
    target.mFloatNovoMdfe = Utils.findRequiredViewAsType(source, R.id.fbNewMdfeListaMdfe, "field 'mFloatNovoMdfe'", FloatingActionButton.class);
    // These two views form the empty state that checkRegistro hides once records are loaded.
    target.mTxtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_emptyMdfe, "field 'mTxtEmpty'", TextView.class);
    target.mImageEmpty = Utils.findRequiredViewAsType(source, R.id.img_emptyMdfe, "field 'mImageEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaMdfeFragment target = this.target;
    // Repeat calls throw, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mFloatMenu = null;
    target.mFloatSearch = null;
    target.mFloatNovoMdfe = null;
    target.mTxtEmpty = null;
    target.mImageEmpty = null;
  }
}
