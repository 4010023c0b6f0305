/*
 * Fills every view field of ActivityInfNfeBinding from the inflated activity_inf_nfe tree and runs
 * an empty binding cycle, since no variables are accepted. The id table maps resource ids to slots
 * 1 through 34. mapBindings walks the tree into a 35-slot array, and the private constructor casts
 * each slot to its field type. Dirty-flag handling matches the detail binding: invalidateAll sets
 * bit 0x1 and schedules executeBindings, which only clears the flags.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class ActivityInfNfeBindingImpl extends ActivityInfNfeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;

        // Slot 0 is left for the root RelativeLayout; R.id.btnSalvarNFe maps to 1, so the Button
        // arrives as bindings[1] and becomes btnSalvarNFe.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSalvarNFe, 1);
        sViewsWithIds.put(R.id.appBarInfNFe, 2);
        sViewsWithIds.put(R.id.tbInfNFe, 3);
        sViewsWithIds.put(R.id.cardInfNFe, 4);
        sViewsWithIds.put(R.id.catergoriaInfNFe, 5);
        sViewsWithIds.put(R.id.rlInfNFe, 6);
        sViewsWithIds.put(R.id.llChaveAcesso, 7);
        sViewsWithIds.put(R.id.edtChaveAcesso, 8);
        sViewsWithIds.put(R.id.txtDoc, 9);
        sViewsWithIds.put(R.id.llValorChaveAcesso, 10);
        sViewsWithIds.put(R.id.llValoresNFe, 11);
        sViewsWithIds.put(R.id.edtValorProduto, 12);
        // The resource id is edtValorNF_e while the field it feeds is edtValorNFE; the link
        // between them is slot 13, passed as the fourteenth view argument.
        sViewsWithIds.put(R.id.edtValorNF_e, 13);
        sViewsWithIds.put(R.id.llTxtPeso, 14);
        sViewsWithIds.put(R.id.txtPesoLiquido, 15);
        sViewsWithIds.put(R.id.txtPesoBruto, 16);
        sViewsWithIds.put(R.id.txtVolume, 17);
        sViewsWithIds.put(R.id.llValorPeso, 18);
        sViewsWithIds.put(R.id.edtPesoLiquido, 19);
        sViewsWithIds.put(R.id.edtPesoBruto, 20);
        sViewsWithIds.put(R.id.edtVolume, 21);
        sViewsWithIds.put(R.id.cardNfOutros, 22);
        sViewsWithIds.put(R.id.catergoriaInfNFeOutros, 23);
        sViewsWithIds.put(R.id.rlInfNFeOutros, 24);
        sViewsWithIds.put(R.id.edtNrEmissao, 25);
        sViewsWithIds.put(R.id.llDescNFeOutros, 26);
        sViewsWithIds.put(R.id.edtDescDoc, 27);
        sViewsWithIds.put(R.id.txtDescDoc, 28);
        sViewsWithIds.put(R.id.llTipoDoc, 29);
        sViewsWithIds.put(R.id.spNFOutros, 30);
        sViewsWithIds.put(R.id.txtNrDocumento, 31);
        sViewsWithIds.put(R.id.txtDtNfeOutros, 32);
        sViewsWithIds.put(R.id.edtDtNFeOutros, 33);
        sViewsWithIds.put(R.id.btnDtNFeOutros, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 35 is one more than the highest slot, 34; a new view would need slot 35 here and a count of
     * 36.
     */
    public ActivityInfNfeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityInfNfeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order, so the first is
        // bindings[2], the AppBarLayout, and the second is bindings[34], the image button. The
        // local field count of 0 matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since invalidateAll leaves
     * mDirtyFlags at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Declines every change report, since no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only zeroes mDirtyFlags under the lock; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
