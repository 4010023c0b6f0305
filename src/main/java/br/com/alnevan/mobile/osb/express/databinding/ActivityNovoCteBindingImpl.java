/*
 * Binds activity_novo_cte, whose eight id-mapped views go to ActivityNovoCteBinding. mapBindings
 * fills a nine-slot array with the root first. The private constructor casts each slot to the type
 * the superclass constructor expects, including CustomViewPager, and invalidateAll marks the
 * binding dirty. The only mutable state is mDirtyFlags, which is guarded by the lock on this and
 * read by hasPendingBindings.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * No variables and no observed fields: the binding holds the views and executeBindings only clears
 * the dirty flag.
 */
public class ActivityNovoCteBindingImpl extends ActivityNovoCteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Eight views take slots 1 to 8, with slot 0 kept for the root, hence the size 9 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.appBarNewCte, 1);
    sViewsWithIds.put(R.id.tbNewCte, 2);
    sViewsWithIds.put(R.id.pagerNovoCte, 3);
    sViewsWithIds.put(R.id.RelativeMenu, 4);
    sViewsWithIds.put(R.id.btnAnterior, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.btnProximo, 7);
    sViewsWithIds.put(R.id.btnAutorizar, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNovoCteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityNovoCteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. The first is
    // slot 4 (RelativeMenu) and the last is slot 2 (tbNewCte), so any change to the map above
    // means updating these indices.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageButton) bindings[7]
        , (br.com.alnevan.mobile.osb.express.view.adapter.CustomViewPager) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after the fields and root tag are in place, so the rebind it requests finds a
    // fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
