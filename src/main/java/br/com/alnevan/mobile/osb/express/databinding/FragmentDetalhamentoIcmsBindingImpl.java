/*
 * Concrete binding for fragment_detalhamento_icms: it collects the views that have ids into one
 * array and passes them to the abstract parent as typed fields. sViewsWithIds gives each id a
 * slot. mapBindings fills a 23-slot array, with slot 0 for the root ScrollView and slots 1 to 22
 * from the map. The private constructor casts each slot in the parent's parameter order. One long
 * of dirty flags, guarded by synchronized(this), records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentDetalhamentoIcmsBindingImpl extends FragmentDetalhamentoIcmsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must be unique and below 23. For example, R.id.CFOP maps to 3, so bindings[3]
        // becomes the parent's first view argument, CFOP.
        sViewsWithIds.put(R.id.llImpostos, 1);
        sViewsWithIds.put(R.id.tituloCFOP, 2);
        sViewsWithIds.put(R.id.CFOP, 3);
        sViewsWithIds.put(R.id.tituloTbFrete, 4);
        sViewsWithIds.put(R.id.situacaoTrib, 5);
        sViewsWithIds.put(R.id.infIcms, 6);
        sViewsWithIds.put(R.id.llIcmsOne, 7);
        sViewsWithIds.put(R.id.txtIcmsPercRedBC, 8);
        sViewsWithIds.put(R.id.txtIcmsBC, 9);
        sViewsWithIds.put(R.id.llValorIcmsOne, 10);
        sViewsWithIds.put(R.id.icmsPercRedBC, 11);
        sViewsWithIds.put(R.id.icmsBC, 12);
        sViewsWithIds.put(R.id.llIcmsTwo, 13);
        sViewsWithIds.put(R.id.txtIcmsAliq, 14);
        sViewsWithIds.put(R.id.txtIcmsValorCred, 15);
        sViewsWithIds.put(R.id.llValorIcmsTwo, 16);
        sViewsWithIds.put(R.id.icmsAliq, 17);
        sViewsWithIds.put(R.id.icmsValorCred, 18);
        sViewsWithIds.put(R.id.llIcmsTree, 19);
        sViewsWithIds.put(R.id.txtIcmsValor, 20);
        sViewsWithIds.put(R.id.llValorIcmsTree, 21);
        sViewsWithIds.put(R.id.icmsValor, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetalhamentoIcmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: one slot for the root plus the 22 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDetalhamentoIcmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, in line with onFieldChange always returning false. A cast that
        // disagrees with the layout's view type throws ClassCastException at construction;
        // bindings[6] is the only slot cast to RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root, cast to ScrollView. Its tag is cleared, and setRootTag(root) records
        // this binding on the root view so later lookups from it return this instance.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass by marking the binding dirty and asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. For example, after construction mDirtyFlags is 1, so
                // hasPendingBindings returns true until executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
