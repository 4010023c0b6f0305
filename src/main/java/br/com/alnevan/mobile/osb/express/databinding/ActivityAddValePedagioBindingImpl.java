/*
 * Fills the abstract binding's fields from an inflated layout and tracks whether a rebind is
 * pending. A static id table tells mapBindings which array slot each view goes to, and the private
 * constructor casts those slots into the parent's fields. mDirtyFlags, read and written under the
 * instance lock, is what hasPendingBindings reports.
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
public class ActivityAddValePedagioBindingImpl extends ActivityAddValePedagioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_nr_cnpj_resp_add_vale, 1);
    sViewsWithIds.put(R.id.txt_nr_cnpj_fornecedor_add_vale, 2);
    sViewsWithIds.put(R.id.txt_comprovante_add_vale, 3);
    sViewsWithIds.put(R.id.txt_valor_add_vale, 4);
    sViewsWithIds.put(R.id.btn_cancelar_addvale, 5);
    sViewsWithIds.put(R.id.btn_confirmar_addvale, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddValePedagioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count, 7, is the root plus the six ids; it must be above the largest slot number, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAddValePedagioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By the table, bindings[5] is the view with id btn_cancelar_addvale and goes to
    // btnCancelarAddvale; the argument order must match the parent constructor.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's starting value of all ones with 1, still nonzero, so
        // hasPendingBindings stays true until executeBindings runs.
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
      // Reports success for any id and stores nothing.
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
