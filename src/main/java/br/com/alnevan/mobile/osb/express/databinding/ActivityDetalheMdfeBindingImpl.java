/*
 * Binds the Mdfe detail layout's views to typed fields once, with no data variables or observable
 * fields. The static table sViewsWithIds gives each view id a slot number. The public constructor
 * asks mapBindings to walk the inflated tree into a 68-slot array, and the private constructor
 * casts those slots to their widget types and hands them to the ActivityDetalheMdfeBinding
 * constructor. The dirty flags drive rebinding: invalidateAll marks them, requestRebind schedules
 * executeBindings, and executeBindings clears them, so hasPendingBindings turns false once a pass
 * has run.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class ActivityDetalheMdfeBindingImpl extends ActivityDetalheMdfeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other binding layouts; mapBindings takes it as is.
        sIncludes = null;

        // Keys are view resource ids and values are slot indexes 1 to 67 in the bindings array;
        // slot 0 is kept for the root ConstraintLayout. For example, R.id.tb_detalhe_mdfe maps to
        // 62, so the Toolbar arrives as bindings[62]. A new view needs an unused slot, and the 68
        // passed to mapBindings must stay larger than every value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 1);
        sViewsWithIds.put(R.id.card_info_mdfe, 2);
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.txt_det_emitente_mdfe, 4);
        sViewsWithIds.put(R.id.txt_det_datahora_status, 5);
        sViewsWithIds.put(R.id.textView13, 6);
        sViewsWithIds.put(R.id.textView30, 7);
        sViewsWithIds.put(R.id.txt_det_status_mdfe, 8);
        sViewsWithIds.put(R.id.textView27, 9);
        sViewsWithIds.put(R.id.txt_det_cnpj_emitente_mdfe, 10);
        sViewsWithIds.put(R.id.textView19, 11);
        sViewsWithIds.put(R.id.txt_det_datahora_mdfe, 12);
        sViewsWithIds.put(R.id.txt_det_nr_serie_mfe, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.view_passagem2, 15);
        sViewsWithIds.put(R.id.card_info_carregamento, 16);
        sViewsWithIds.put(R.id.textView15, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.rv_det_carregamento, 19);
        sViewsWithIds.put(R.id.card_info_descarregamento, 20);
        sViewsWithIds.put(R.id.lbl_det_descarregamento, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.rv_det_descarregamento, 23);
        sViewsWithIds.put(R.id.card_percurso, 24);
        sViewsWithIds.put(R.id.lbl_percurso, 25);
        sViewsWithIds.put(R.id.txt_det_percurso, 26);
        sViewsWithIds.put(R.id.view_percurso, 27);
        sViewsWithIds.put(R.id.card_info_veiculo, 28);
        sViewsWithIds.put(R.id.lbl_det_veiculo, 29);
        sViewsWithIds.put(R.id.view22, 30);
        sViewsWithIds.put(R.id.rv_det_veiculo, 31);
        sViewsWithIds.put(R.id.card_info_motorista, 32);
        sViewsWithIds.put(R.id.lbl_det_motorista, 33);
        sViewsWithIds.put(R.id.view23, 34);
        sViewsWithIds.put(R.id.rv_det_motorista, 35);
        sViewsWithIds.put(R.id.card_detalhe_info_carga, 36);
        sViewsWithIds.put(R.id.txt_det_valor_carga, 37);
        sViewsWithIds.put(R.id.txt_det_peso_bruto, 38);
        sViewsWithIds.put(R.id.txt_det_qtde_docs, 39);
        sViewsWithIds.put(R.id.txt_det_prod_predominante, 40);
        sViewsWithIds.put(R.id.txt_det_tipo_carga, 41);
        sViewsWithIds.put(R.id.textView23, 42);
        sViewsWithIds.put(R.id.textView22, 43);
        sViewsWithIds.put(R.id.textView18, 44);
        sViewsWithIds.put(R.id.textView17, 45);
        sViewsWithIds.put(R.id.lbl_det_carga, 46);
        sViewsWithIds.put(R.id.textView34, 47);
        sViewsWithIds.put(R.id.view_14, 48);
        sViewsWithIds.put(R.id.card_info_ciot, 49);
        sViewsWithIds.put(R.id.lbl_det_ciot, 50);
        sViewsWithIds.put(R.id.view4, 51);
        sViewsWithIds.put(R.id.rv_det_ciot, 52);
        sViewsWithIds.put(R.id.card_info_seguro, 53);
        sViewsWithIds.put(R.id.textView16, 54);
        sViewsWithIds.put(R.id.view43, 55);
        sViewsWithIds.put(R.id.rv_det_seguro, 56);
        sViewsWithIds.put(R.id.card_observacao, 57);
        sViewsWithIds.put(R.id.textView145, 58);
        sViewsWithIds.put(R.id.txt_det_observacao, 59);
        sViewsWithIds.put(R.id.view_obs, 60);
        sViewsWithIds.put(R.id.appBarDetalheMdfe, 61);
        sViewsWithIds.put(R.id.tb_detalhe_mdfe, 62);
        sViewsWithIds.put(R.id.fm_detalhe_mdfe, 63);
        sViewsWithIds.put(R.id.fb_encerrar_mdfe, 64);
        sViewsWithIds.put(R.id.fb_cancelar_mdfe, 65);
        sViewsWithIds.put(R.id.fb_compartilha_mdfe, 66);
        sViewsWithIds.put(R.id.fb_imprimir_mdfe, 67);
    }
    /**
     * Root view of the layout, held here rather than in the superclass; it comes from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array before delegating, because mapBindings must fill it from root ahead of
     * the superclass constructor call. The count 68 is one more than the highest slot, 67, so
     * every index read below stays in range.
     */
    public ActivityDetalheMdfeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, matching onFieldChange, which watches nothing. Arguments
     * follow the superclass parameter order, not slot order: the first is slot 61, the
     * AppBarLayout, then the CardView from slot 36. A slot cast to the wrong widget type throws
     * ClassCastException here.
     */
    private ActivityDetalheMdfeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.github.clans.fab.FloatingActionButton) bindings[65]
            , (com.github.clans.fab.FloatingActionButton) bindings[66]
            , (com.github.clans.fab.FloatingActionButton) bindings[64]
            , (com.github.clans.fab.FloatingActionButton) bindings[67]
            , (com.github.clans.fab.FloatingActionMenu) bindings[63]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag now that mapping has finished reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the library can return it again for the same view.
        setRootTag(root);
        // Runs after every field is set, because it schedules executeBindings. The mDirtyFlags
        // field initializer has already run by then, so this replaces its all-ones value with 1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the object's lock, then asks for a rebind outside it, so
     * scheduling never happens while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use; any
     * nonzero value, such as 1 after invalidateAll, means a pass is still owed.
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
     * With no layout variables, nothing is stored, and true is returned for any id and value,
     * including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change report is declined with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Has no views to update, so a pass only resets mDirtyFlags to 0 under the lock; after that,
     * hasPendingBindings returns false until invalidateAll sets the bit again.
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
