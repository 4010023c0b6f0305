/*
 * Finds the 27 views of fragment_detalhamento_difal in an inflated tree and hands them to
 * FragmentDetalhamentoDifalBinding, tracking binding state in one dirty-flag word. mapBindings
 * uses sViewsWithIds to fill a 28-slot array whose slot 0 is the root ScrollView. The private
 * constructor then casts each slot and passes it up. With no variables or observables, the binding
 * lifecycle methods only set, clear and test mDirtyFlags.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentDetalhamentoDifalBindingImpl extends FragmentDetalhamentoDifalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots starting at 1, since slot 0 holds the root. For example,
        // R.id.difalBC maps to 8, mapBindings places that view in bindings[8], and the private
        // constructor passes it as the fourth view argument, difalBC.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llImpostosDifal, 1);
        sViewsWithIds.put(R.id.infIcmsDifal, 2);
        sViewsWithIds.put(R.id.tituloTbDifal, 3);
        sViewsWithIds.put(R.id.llDifalOne, 4);
        sViewsWithIds.put(R.id.txtDifalBC, 5);
        sViewsWithIds.put(R.id.txtDifalAliqFCP, 6);
        sViewsWithIds.put(R.id.llValorDifalOne, 7);
        sViewsWithIds.put(R.id.difalBC, 8);
        sViewsWithIds.put(R.id.difalAliqFCP, 9);
        sViewsWithIds.put(R.id.llDifalTwo, 10);
        sViewsWithIds.put(R.id.txtDifalAliqInterna, 11);
        sViewsWithIds.put(R.id.txtDifalAliqInterestadual, 12);
        sViewsWithIds.put(R.id.llValorDifalTwo, 13);
        sViewsWithIds.put(R.id.difalAliqInterna, 14);
        sViewsWithIds.put(R.id.difalAliqInterestadual, 15);
        sViewsWithIds.put(R.id.llDifalTree, 16);
        sViewsWithIds.put(R.id.txtDifalPercProv, 17);
        sViewsWithIds.put(R.id.txtDifalValorIcmsUfDestino, 18);
        sViewsWithIds.put(R.id.llValorDifalTree, 19);
        sViewsWithIds.put(R.id.difalDifalPercProv, 20);
        sViewsWithIds.put(R.id.difalValorIcmsUfDestino, 21);
        sViewsWithIds.put(R.id.llDifalFour, 22);
        sViewsWithIds.put(R.id.txtDifalValorIcmsUfRemetente, 23);
        sViewsWithIds.put(R.id.txtDifalValorIcmsFCP, 24);
        sViewsWithIds.put(R.id.llValorDifalFour, 25);
        sViewsWithIds.put(R.id.difalValorIcmsUfRemetente, 26);
        sViewsWithIds.put(R.id.difalValorIcmsFCP, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetalhamentoDifalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids. sIncludes is null because no included
        // layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDetalhamentoDifalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the parent constructor's field-name order, so indices jump around. An
        // index that points at a view of another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start. The field initialiser has already set all bits
        // by this point, and this call narrows the flags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the later clear in executeBindings from interleaving,
        // since the scheduled rebind runs after this method returns.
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
        // Nothing is copied into views; the pass just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
