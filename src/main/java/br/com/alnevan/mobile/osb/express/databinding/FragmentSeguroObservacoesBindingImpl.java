/*
 * Turns an inflated layout tree into the typed widget fields of FragmentSeguroObservacoesBinding.
 * The public constructor has mapBindings collect the root and six id'd views into a seven-slot
 * array, and the private one casts each slot and hands it to the parent constructor. The layout
 * declares no variables or observed fields, so the dirty-flag methods only record whether a rebind
 * is still pending, and executeBindings just clears it.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentSeguroObservacoesBindingImpl extends FragmentSeguroObservacoesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root ScrollView, so
        // ids take 1 to 6, and the 7 passed to mapBindings must stay one more than the number of
        // entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chAverb, 1);
        sViewsWithIds.put(R.id.rlSeguro, 2);
        sViewsWithIds.put(R.id.spRespSeguro, 3);
        sViewsWithIds.put(R.id.spSeguradora, 4);
        sViewsWithIds.put(R.id.spApolice, 5);
        sViewsWithIds.put(R.id.edt_observacoes, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSeguroObservacoesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSeguroObservacoesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: spApolice is slot 5
        // yet is the first Spinner handed up, ahead of spRespSeguro in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll lowers it to 1. It stays
     * non-zero, and hasPendingBindings stays true, until executeBindings zeroes it under the same
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
