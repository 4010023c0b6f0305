/*
 * Fills the four view handles of FragmentValePedagioBinding from an inflated fragment_vale_pedagio
 * tree. mapBindings collects the root and the four id'd views into a five-slot array, which the
 * private constructor casts and passes up. With no layout variables, the dirty-flag methods only
 * track whether a rebind is still pending.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentValePedagioBindingImpl extends FragmentValePedagioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout, so ids take 1 to 4, and the 5 given to
        // mapBindings must match. For example, btn_avanca_vale lands in bindings[4], which the
        // constructor casts to ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spn_tipo_combinacao_veicular, 1);
        sViewsWithIds.put(R.id.rv_vale, 2);
        sViewsWithIds.put(R.id.btn_adicionar_vale, 3);
        sViewsWithIds.put(R.id.btn_avanca_vale, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentValePedagioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValePedagioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, so the first rebind that requestRebind
        // schedules never sees an unset field.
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
     * All bits are set at construction and lowered to 1 by the constructor's invalidateAll. Both
     * values are non-zero, so hasPendingBindings reports true until executeBindings zeroes the
     * flags under the same lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
