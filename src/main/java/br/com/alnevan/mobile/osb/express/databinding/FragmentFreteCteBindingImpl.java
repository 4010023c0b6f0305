/*
 * Connects the views of the freight layout to the fields of FragmentFreteCteBinding; the layout
 * has no variables or expressions to update. The public constructor maps the inflated tree into a
 * 34-slot array, with the root ScrollView in slot 0 and the 33 ids of sViewsWithIds in slots 1 to
 * 33. The private constructor then hands each slot to the parent constructor. After that,
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under the instance lock.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentFreteCteBindingImpl extends FragmentFreteCteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardTbTMS, 1);
        sViewsWithIds.put(R.id.catergoriaTbTMS, 2);
        sViewsWithIds.put(R.id.txtTbTMS, 3);
        sViewsWithIds.put(R.id.spTabelaTMS, 4);
        sViewsWithIds.put(R.id.cardComponentesFrete, 5);
        sViewsWithIds.put(R.id.catergoriaInfNFe, 6);
        sViewsWithIds.put(R.id.llFrete, 7);
        sViewsWithIds.put(R.id.txtFreteValor, 8);
        sViewsWithIds.put(R.id.txtValorColeta, 9);
        sViewsWithIds.put(R.id.llValorFrete, 10);
        sViewsWithIds.put(R.id.edtFreteValor, 11);
        sViewsWithIds.put(R.id.edtValorColeta, 12);
        sViewsWithIds.put(R.id.llTituloFreteDiversos, 13);
        sViewsWithIds.put(R.id.txtValorEntrega, 14);
        sViewsWithIds.put(R.id.txtValorSeguro, 15);
        sViewsWithIds.put(R.id.FreteDiversos, 16);
        sViewsWithIds.put(R.id.edtValorEntrega, 17);
        sViewsWithIds.put(R.id.edtSeguro, 18);
        sViewsWithIds.put(R.id.llTituloPedagio, 19);
        sViewsWithIds.put(R.id.txtValorPedagio, 20);
        sViewsWithIds.put(R.id.txtValorHospedagem, 21);
        sViewsWithIds.put(R.id.FretePedagio, 22);
        sViewsWithIds.put(R.id.edtPedagio, 23);
        sViewsWithIds.put(R.id.edtHospedagem, 24);
        sViewsWithIds.put(R.id.llTituloOutros, 25);
        sViewsWithIds.put(R.id.txtValorOutros, 26);
        sViewsWithIds.put(R.id.txtValorImpostos, 27);
        sViewsWithIds.put(R.id.FreteOutros, 28);
        sViewsWithIds.put(R.id.edtOutros, 29);
        sViewsWithIds.put(R.id.edtValorTotal, 30);
        sViewsWithIds.put(R.id.llCalculo, 31);
        sViewsWithIds.put(R.id.btnCalcularBase, 32);
        sViewsWithIds.put(R.id.btnCalcularFrete, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFreteCteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layouts are bound; mapBindings walks root and fills
        // the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFreteCteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter in that position, so the argument
        // order decides which field gets which view. For example, slot 16, which sViewsWithIds
        // gives to R.id.FreteDiversos, goes first as a LinearLayout. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag once it has been found; setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending and asks for a rebind; because executeBindings only clears
        // the flag, this first pass writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 replaces the all-ones value set by
                // the field initializer.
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
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings reports false after a pass; there are no
        // expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
