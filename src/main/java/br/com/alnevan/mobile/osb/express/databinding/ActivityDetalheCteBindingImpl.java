/*
 * Binds the CTe detail screen to its views. A static table maps each view id in the layout to a
 * slot index. The public constructor asks the data binding library to fill an 86-slot array from
 * the inflated tree using that table, and the private constructor casts each slot and hands it to
 * the superclass. No variables or observable fields are bound, so the dirty-flag methods only
 * track whether a rebind was requested, and executeBindings just clears the flag. mDirtyFlags is
 * the only mutable state and is read and written under the instance lock.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * The view fields live in the superclass; this class supplies the slot lookup and an empty rebind
 * cycle, and holds only the root view and the dirty flag itself.
 */
public class ActivityDetalheCteBindingImpl extends ActivityDetalheCteBinding {

    /**
     * Null because the layout declares no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids here use slots 1 to 85. A new id needs a free slot, a matching cast in the private
     * constructor and a larger array size in the public constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.nrCTe is put at slot 7, so mapBindings stores that TextView in
        // bindings[7], which the private constructor casts and passes as the 25th view argument to
        // the superclass.
        sViewsWithIds.put(R.id.linearLayout3, 1);
        sViewsWithIds.put(R.id.cardDadosEmissao, 2);
        sViewsWithIds.put(R.id.valorServicoCte, 3);
        sViewsWithIds.put(R.id.txtTomador2, 4);
        sViewsWithIds.put(R.id.textView36, 5);
        sViewsWithIds.put(R.id.txtNrDocumento, 6);
        sViewsWithIds.put(R.id.nrCTe, 7);
        sViewsWithIds.put(R.id.txtDataEmissao, 8);
        sViewsWithIds.put(R.id.dataEmissao, 9);
        sViewsWithIds.put(R.id.txtEmitente, 10);
        sViewsWithIds.put(R.id.cnpjEmitente, 11);
        sViewsWithIds.put(R.id.razaoSocialEmitente, 12);
        sViewsWithIds.put(R.id.localEmissao, 13);
        sViewsWithIds.put(R.id.txtLocalEmissao, 14);
        sViewsWithIds.put(R.id.statusNfe, 15);
        sViewsWithIds.put(R.id.status, 16);
        sViewsWithIds.put(R.id.txtDtAutorizacao, 17);
        sViewsWithIds.put(R.id.dataUltimoEventoCte, 18);
        sViewsWithIds.put(R.id.txtTomador, 19);
        sViewsWithIds.put(R.id.tomadorServico, 20);
        sViewsWithIds.put(R.id.view_passagem, 21);
        sViewsWithIds.put(R.id.cardRemetente, 22);
        sViewsWithIds.put(R.id.textView37, 23);
        sViewsWithIds.put(R.id.CnpjRemetente, 24);
        sViewsWithIds.put(R.id.RazaoSocialRemetente, 25);
        sViewsWithIds.put(R.id.txtLogradouroRemetente, 26);
        sViewsWithIds.put(R.id.txtBairroRemetente, 27);
        sViewsWithIds.put(R.id.txtCidadeRemetente, 28);
        sViewsWithIds.put(R.id.view_passagem3, 29);
        sViewsWithIds.put(R.id.cardDestinatario, 30);
        sViewsWithIds.put(R.id.textView38, 31);
        sViewsWithIds.put(R.id.txtCnpjDestinatario, 32);
        sViewsWithIds.put(R.id.txtFanDestinatario, 33);
        sViewsWithIds.put(R.id.txtLogradouroDestinatario, 34);
        sViewsWithIds.put(R.id.txtBairroDestinatario, 35);
        sViewsWithIds.put(R.id.txtCidadeDestinatario, 36);
        sViewsWithIds.put(R.id.view_passagem4, 37);
        sViewsWithIds.put(R.id.cardDiversos, 38);
        sViewsWithIds.put(R.id.nomeMotorista, 39);
        sViewsWithIds.put(R.id.placaVeiculo2, 40);
        sViewsWithIds.put(R.id.txtVeiculo2, 41);
        sViewsWithIds.put(R.id.textView39, 42);
        sViewsWithIds.put(R.id.txtVeiculo, 43);
        sViewsWithIds.put(R.id.placaVeiculo, 44);
        sViewsWithIds.put(R.id.txtMotorista, 45);
        sViewsWithIds.put(R.id.cpfMotorista, 46);
        sViewsWithIds.put(R.id.view_passagem5, 47);
        sViewsWithIds.put(R.id.cardProduto, 48);
        sViewsWithIds.put(R.id.textView40, 49);
        sViewsWithIds.put(R.id.txtProduto, 50);
        sViewsWithIds.put(R.id.produtoPredominante, 51);
        sViewsWithIds.put(R.id.txtDocumentos, 52);
        sViewsWithIds.put(R.id.txtTotalCarga, 53);
        sViewsWithIds.put(R.id.txtVolume, 54);
        sViewsWithIds.put(R.id.valorTotalCarga, 55);
        sViewsWithIds.put(R.id.totalVolume, 56);
        sViewsWithIds.put(R.id.txtPesoLiquido, 57);
        sViewsWithIds.put(R.id.txtPesoBruto, 58);
        sViewsWithIds.put(R.id.totalPesoLiquido, 59);
        sViewsWithIds.put(R.id.totalPesoBruto, 60);
        sViewsWithIds.put(R.id.view_passagem6, 61);
        sViewsWithIds.put(R.id.rvDocumento, 62);
        sViewsWithIds.put(R.id.cardSeguro, 63);
        sViewsWithIds.put(R.id.textView43, 64);
        sViewsWithIds.put(R.id.txtResponsavelSeguro, 65);
        sViewsWithIds.put(R.id.respSeguro, 66);
        sViewsWithIds.put(R.id.txtSeguradora, 67);
        sViewsWithIds.put(R.id.seguradora, 68);
        sViewsWithIds.put(R.id.txtApolice, 69);
        sViewsWithIds.put(R.id.apolice, 70);
        sViewsWithIds.put(R.id.view_passagem9, 71);
        sViewsWithIds.put(R.id.cardViewPager, 72);
        sViewsWithIds.put(R.id.rlViewPager, 73);
        sViewsWithIds.put(R.id.viewPagerDetalhe, 74);
        sViewsWithIds.put(R.id.navigationDetalhe, 75);
        sViewsWithIds.put(R.id.cardObservacoes, 76);
        sViewsWithIds.put(R.id.textView44, 77);
        sViewsWithIds.put(R.id.observacoes, 78);
        sViewsWithIds.put(R.id.view_passagem10, 79);
        sViewsWithIds.put(R.id.fm_detalhe_cte, 80);
        sViewsWithIds.put(R.id.fbCancelarInutilizarCte, 81);
        sViewsWithIds.put(R.id.fbCompartilharCte, 82);
        sViewsWithIds.put(R.id.fbPrintCte, 83);
        sViewsWithIds.put(R.id.appBarDetalheCte, 84);
        sViewsWithIds.put(R.id.tb_detalhe_cte, 85);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs once the layout is inflated. mapBindings walks the tree under root and fills 86 slots,
     * one more than the highest index (85) in sViewsWithIds, so every mapped index fits in the
     * array.
     */
    public ActivityDetalheCteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the widget type its view has in the layout.
     * A mismatched cast fails here with a ClassCastException, not later in the activity.
     */
    private ActivityDetalheCteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. The arguments must follow the
        // superclass constructor's parameter order, not the slot numbers, which is why the indexes
        // jump around.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[70]
            , (com.google.android.material.appbar.AppBarLayout) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[81]
            , (com.github.clans.fab.FloatingActionButton) bindings[82]
            , (com.github.clans.fab.FloatingActionButton) bindings[83]
            , (com.github.clans.fab.FloatingActionMenu) bindings[80]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[75]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[85]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[55]
            , (androidx.viewpager.widget.ViewPager) bindings[74]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[71]
            );
        // Slot 0 is the layout's root, which has no entry in sViewsWithIds and is kept here rather
        // than in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the binding library uses to find bound views, so this view is not
        // treated as still needing processing.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first, empty,
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the read in hasPendingBindings
        // or the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings, which takes the same lock
        // itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as a pending bind, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to evaluate, so clearing the flag is all it does.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
