/*
 * Locates the ten views of item_detalhamento_documento once at construction, then keeps only a
 * dirty-flag word. mapBindings walks the root and fills a ten-slot array: slot 0 holds the root
 * and slots 1 to 9 hold the ids listed in sViewsWithIds. The private constructor hands those slots
 * to the base class fields. With no variables or observed fields bound, executeBindings does
 * nothing beyond clearing the flags.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class ItemDetalhamentoDocumentoBindingImpl extends ItemDetalhamentoDocumentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the array mapBindings returns. The constructor
        // below must read the same slot numbers, for example detalheNrDoc from slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNrDocumento, 1);
        sViewsWithIds.put(R.id.txtNrDoc, 2);
        sViewsWithIds.put(R.id.txtSerieDoc, 3);
        sViewsWithIds.put(R.id.txtTipoDoc, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.detalheNrDoc, 6);
        sViewsWithIds.put(R.id.detalheSerie, 7);
        sViewsWithIds.put(R.id.detalheTpDocumento, 8);
        sViewsWithIds.put(R.id.view_passagem7, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetalhamentoDocumentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDetalhamentoDocumentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root view's tag removes the layout marker used during mapping; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings as pending and schedules a rebind; the all-ones initial value of
        // mDirtyFlags is replaced here by 1.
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
        // Accepts any variable id, stores nothing and always reports true.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
