/*
 * Fills FragmentIcmsBinding's view fields from an inflated fragment_icms tree; the layout has no
 * variables, so nothing is bound beyond that lookup. The public constructor asks mapBindings for a
 * 54-slot array, with the root ScrollView in slot 0 and the 53 ids of sViewsWithIds in slots 1 to
 * 53. The private constructor casts each slot into the parent constructor. mDirtyFlags, guarded by
 * the instance lock, is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentIcmsBindingImpl extends FragmentIcmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardIcms, 1);
        sViewsWithIds.put(R.id.catergoriaTabelaFrete, 2);
        sViewsWithIds.put(R.id.llImpostos, 3);
        sViewsWithIds.put(R.id.tituloCFOP, 4);
        sViewsWithIds.put(R.id.txtCFOP, 5);
        sViewsWithIds.put(R.id.tituloTbFrete, 6);
        sViewsWithIds.put(R.id.txtSituacaoTrib, 7);
        sViewsWithIds.put(R.id.infIcms, 8);
        sViewsWithIds.put(R.id.llIcmsOne, 9);
        sViewsWithIds.put(R.id.txtIcmsPercRedBC, 10);
        sViewsWithIds.put(R.id.txtIcmsBC, 11);
        sViewsWithIds.put(R.id.llValorIcmsOne, 12);
        sViewsWithIds.put(R.id.edtIcmsPercRedBC, 13);
        sViewsWithIds.put(R.id.edtIcmsBC, 14);
        sViewsWithIds.put(R.id.llIcmsTwo, 15);
        sViewsWithIds.put(R.id.txtIcmsAliq, 16);
        sViewsWithIds.put(R.id.txtIcmsValorCred, 17);
        sViewsWithIds.put(R.id.llValorIcmsTwo, 18);
        sViewsWithIds.put(R.id.edtIcmsAliq, 19);
        sViewsWithIds.put(R.id.edtIcmsValorCred, 20);
        sViewsWithIds.put(R.id.llIcmsTree, 21);
        sViewsWithIds.put(R.id.txtIcmsValor, 22);
        sViewsWithIds.put(R.id.llValorIcmsTree, 23);
        sViewsWithIds.put(R.id.edtIcmsValor, 24);
        sViewsWithIds.put(R.id.cardDifal, 25);
        sViewsWithIds.put(R.id.catergoriaDifal, 26);
        sViewsWithIds.put(R.id.llImpostosDifal, 27);
        sViewsWithIds.put(R.id.infIcmsDifal, 28);
        sViewsWithIds.put(R.id.tituloTbDifal, 29);
        sViewsWithIds.put(R.id.llDifalOne, 30);
        sViewsWithIds.put(R.id.txtDifalBC, 31);
        sViewsWithIds.put(R.id.txtDifalAliqFCP, 32);
        sViewsWithIds.put(R.id.llValorDifalOne, 33);
        sViewsWithIds.put(R.id.edtDifalBC, 34);
        sViewsWithIds.put(R.id.edtDifalAliqFCP, 35);
        sViewsWithIds.put(R.id.llDifalTwo, 36);
        sViewsWithIds.put(R.id.txtDifalAliqInterna, 37);
        sViewsWithIds.put(R.id.txtDifalAliqInterestadual, 38);
        sViewsWithIds.put(R.id.llValorDifalTwo, 39);
        sViewsWithIds.put(R.id.edtDifalAliqInterna, 40);
        sViewsWithIds.put(R.id.edtDifalAliqInterestadual, 41);
        sViewsWithIds.put(R.id.llDifalTree, 42);
        sViewsWithIds.put(R.id.txtDifalPercProv, 43);
        sViewsWithIds.put(R.id.txtDifalValorIcmsUfDestino, 44);
        sViewsWithIds.put(R.id.llValorDifalTree, 45);
        sViewsWithIds.put(R.id.edtDifalDifalPercProv, 46);
        sViewsWithIds.put(R.id.edtDifalValorIcmsUfDestino, 47);
        sViewsWithIds.put(R.id.llDifalFour, 48);
        sViewsWithIds.put(R.id.txtDifalValorIcmsUfRemetente, 49);
        sViewsWithIds.put(R.id.txtDifalValorIcmsFCP, 50);
        sViewsWithIds.put(R.id.llValorDifalFour, 51);
        sViewsWithIds.put(R.id.edtDifalValorIcmsUfRemetente, 52);
        sViewsWithIds.put(R.id.edtDifalValorIcmsFCP, 53);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentIcmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentIcmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. cardDifal
        // comes first and takes slot 25, which sViewsWithIds gives to R.id.cardDifal; cardIcms
        // then takes slot 1. The edt views are cast to TextView because the parent declares them
        // that way, and the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after the lookup; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending; the first executeBindings only resets the flag, since there
        // are no expressions to write into views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending, so 1 is enough; it replaces the all-ones
                // value from the field initializer.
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
        // With no declared variables, the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The same lock is taken in invalidateAll and hasPendingBindings, so the 64-bit flag
            // is written and read as a whole across threads. No view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
