/*
 * Builds the concrete binding for fragment_inf_carga, which has no data variables. A static table
 * gives each view id a slot. The public constructor calls mapBindings to fill a 32-slot array from
 * the view tree, and the private constructor casts each slot to its field type in the parent's
 * alphabetical parameter order. After that only a dirty flag remains, and the single empty binding
 * pass clears it.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

@SuppressWarnings("unchecked")
public class FragmentInfCargaBindingImpl extends FragmentInfCargaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 31 go to the ids below, and slot 0 is the root, which has no entry here.
        // Changing a slot number means changing the matching bindings[] index in the private
        // constructor.
        sViewsWithIds.put(R.id.scroll_inf_carga, 1);
        sViewsWithIds.put(R.id.cardProduto, 2);
        sViewsWithIds.put(R.id.catergoriaTotaisDocumentos, 3);
        sViewsWithIds.put(R.id.dadosProduto, 4);
        sViewsWithIds.put(R.id.txtTotaisCarga, 5);
        sViewsWithIds.put(R.id.spProduto, 6);
        sViewsWithIds.put(R.id.lblNcmPredominante, 7);
        sViewsWithIds.put(R.id.txt_ncm_predominante, 8);
        sViewsWithIds.put(R.id.cardDocumentos, 9);
        sViewsWithIds.put(R.id.detalheDocumentos, 10);
        sViewsWithIds.put(R.id.llDocumento, 11);
        sViewsWithIds.put(R.id.rlDocumentos, 12);
        sViewsWithIds.put(R.id.rvDocumento, 13);
        sViewsWithIds.put(R.id.cardTotaisDocumentos, 14);
        sViewsWithIds.put(R.id.catergoriaInfCarga, 15);
        sViewsWithIds.put(R.id.rlTotaisDocumentos, 16);
        sViewsWithIds.put(R.id.txtTituloValorCarga, 17);
        sViewsWithIds.put(R.id.txtTotalCarga, 18);
        sViewsWithIds.put(R.id.txtVolume, 19);
        sViewsWithIds.put(R.id.txtValorTotalCarga, 20);
        sViewsWithIds.put(R.id.edtValorTotalCarga, 21);
        sViewsWithIds.put(R.id.edtTotalVolume, 22);
        sViewsWithIds.put(R.id.txtTituloPeso, 23);
        sViewsWithIds.put(R.id.txtPesoLiquido, 24);
        sViewsWithIds.put(R.id.txtPesoBruto, 25);
        sViewsWithIds.put(R.id.txtValorPeso, 26);
        sViewsWithIds.put(R.id.edtTotalPesoLiquido, 27);
        sViewsWithIds.put(R.id.edtTotalPesoBruto, 28);
        sViewsWithIds.put(R.id.fmMenuNovoDocumento, 29);
        sViewsWithIds.put(R.id.fbNovoDocumento, 30);
        sViewsWithIds.put(R.id.fbOutrosDoc, 31);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInfCargaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 mapped ids plus the root. A view that is absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentInfCargaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are tracked. The arguments
        // follow the parent's name order, not slot order: cardDocumentos comes first but reads
        // bindings[9], and rlInfFragment, the eighteenth argument, reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.github.clans.fab.FloatingActionButton) bindings[30]
            , (com.github.clans.fab.FloatingActionButton) bindings[31]
            , (com.github.clans.fab.FloatingActionMenu) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // rlInfFragment is the root (slot 0), so its lookup tag is cleared before setRootTag
        // stores this binding on the root view.
        this.rlInfFragment.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set here, since setVariable stores nothing and
                // onFieldChange reports no change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and executeBindings has not cleared it yet;
            // both the initial all-ones value and 0x1 count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and ignores the value, so a caller setting a variable
        // gets success even though nothing is bound.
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
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
