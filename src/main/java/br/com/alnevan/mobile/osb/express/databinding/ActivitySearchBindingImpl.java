/*
 * Builds the search screen's binding from a root view that has already been inflated. mapBindings
 * walks the tree into an 11-slot array. The private constructor hands ten of those views to the
 * superclass and keeps slot 0, the root LinearLayout, in mboundView0. The dirty flag is the only
 * mutable state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left out because
   * it holds the root, so the highest slot, 10, plus one gives the 11 passed to mapBindings below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tb_Search, 1);
    sViewsWithIds.put(R.id.sp_Empresa, 2);
    sViewsWithIds.put(R.id.listaDatas, 3);
    sViewsWithIds.put(R.id.txtDtInicio, 4);
    sViewsWithIds.put(R.id.edtDtInicio, 5);
    sViewsWithIds.put(R.id.btnDtInicio, 6);
    sViewsWithIds.put(R.id.txtDtFinal, 7);
    sViewsWithIds.put(R.id.edtDtFinal, 8);
    sViewsWithIds.put(R.id.btnDtFinal, 9);
    sViewsWithIds.put(R.id.btn_filtrar, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the tree first, then delegates, because the resulting array has to feed the superclass
    // call, and that call must be the first statement of a constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the order of the superclass's parameters, not in slot order. Slot 9 (btnDtFinal)
    // comes first and slot 4 (txtDtInicio) last, so any change to the id table must be matched in
    // this list.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.Button) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ListView) bindings[3]
        , (android.widget.Spinner) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root so a later bind on
    // that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run before this body, so the all-ones starting value of the flag is
    // replaced here by 0x1, and the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write happens under the instance lock, pairing with the locked reads in
        // hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, or after any invalidateAll, until executeBindings resets the flag
      // to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, so no call here changes a view.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to super, so nothing is observed; false means no rebind is
    // requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets only the flag and writes no view, so a rebind just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
