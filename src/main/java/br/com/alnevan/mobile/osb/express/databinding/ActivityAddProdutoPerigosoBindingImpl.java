/*
 * Concrete binding for the dangerous-product form. The public constructor has mapBindings collect
 * the layout's views into a ten-slot array, and the private one casts each slot to its view type
 * and hands it to the parent. The root view is then tagged and a rebind is scheduled. A single
 * dirty flag is the only state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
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
public class ActivityAddProdutoPerigosoBindingImpl extends ActivityAddProdutoPerigosoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so indexes
   * start at 1; for example, btn_cancelar_add_produto lands in bindings[8].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_docserie_add_produto, 1);
    sViewsWithIds.put(R.id.spn_docserie_produto, 2);
    sViewsWithIds.put(R.id.txt_onu_add_produto, 3);
    sViewsWithIds.put(R.id.txt_nome_add_produto, 4);
    sViewsWithIds.put(R.id.txt_classe_add_produto, 5);
    sViewsWithIds.put(R.id.txt_grupo_add_produto, 6);
    sViewsWithIds.put(R.id.txt_quantidade_add_produto, 7);
    sViewsWithIds.put(R.id.btn_cancelar_add_produto, 8);
    sViewsWithIds.put(R.id.btn_confirmar_add_produto, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddProdutoPerigosoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover the root plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAddProdutoPerigosoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing observable is tracked, and onFieldChange can always return
    // false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[7]
        );
    // The root LinearLayout sits in slot 0; its tag is cleared before setRootTag stores this
    // binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the one real flag bit, which is what
        // executeBindings clears.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, so this returns true from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, though nothing is stored, because the layout declares no
    // variables.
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
