/*
 * Connects the NF-e capture layout to its abstract binding. A static table gives each of the five
 * view ids a slot, mapBindings fills a six-slot array from the root, and the private constructor
 * casts the slots into the parent's fields. A dirty flag under the instance lock tells
 * hasPendingBindings whether executeBindings still has to run.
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
public class ActivityCapturaNfeBindingImpl extends ActivityCapturaNfeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the table from 1 to 5; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.tb_ler_nfe, 1);
    sViewsWithIds.put(R.id.rvCapturaNfe, 2);
    sViewsWithIds.put(R.id.txt_total_nfe, 3);
    sViewsWithIds.put(R.id.btn_ler_nfe, 4);
    sViewsWithIds.put(R.id.btn_converter_cte_mdfe, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCapturaNfeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids, one more than the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCapturaNfeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_converter_cte_mdfe holds slot 5, so bindings[5] is passed first as btnConverterCteMdfe,
    // following the parent's parameter order rather than the table order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Only the flag is reset, so a rebind changes no view content.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
