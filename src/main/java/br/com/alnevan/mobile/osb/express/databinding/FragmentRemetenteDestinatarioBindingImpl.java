/*
 * Connects the fragment_remetente_destinatario views to the fields of the abstract parent and
 * keeps a single flag for a pending rebind. The public constructor has mapBindings walk the view
 * tree once into a 28-slot array: slot 0 holds the ScrollView root and slots 1 to 27 hold the
 * views named in the static id table. The private constructor casts each slot into the parent's
 * parameter list, keeps the root privately, stores this binding on it and schedules a first
 * rebind. That rebind only clears the flag, because no variables are bound.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentRemetenteDestinatarioBindingImpl extends FragmentRemetenteDestinatarioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 for catergoriaRemente to 27 for catergoriaTomadorContrib. The 28 given
        // to mapBindings is that count plus the root at 0, so a new id here needs that size raised
        // as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catergoriaRemente, 1);
        sViewsWithIds.put(R.id.dadosRemetente, 2);
        sViewsWithIds.put(R.id.txtRemente, 3);
        sViewsWithIds.put(R.id.selectRemente, 4);
        sViewsWithIds.put(R.id.dadosEndRemetente, 5);
        sViewsWithIds.put(R.id.logradouroRemetente, 6);
        sViewsWithIds.put(R.id.complementoRemetente, 7);
        sViewsWithIds.put(R.id.bairroRemetente, 8);
        sViewsWithIds.put(R.id.cidadeRemetente, 9);
        sViewsWithIds.put(R.id.searchRemetente, 10);
        sViewsWithIds.put(R.id.edtRemetente, 11);
        sViewsWithIds.put(R.id.catergoriaDestinatario, 12);
        sViewsWithIds.put(R.id.dadosDestinatario, 13);
        sViewsWithIds.put(R.id.txtDestinatario, 14);
        sViewsWithIds.put(R.id.selectDestinatario, 15);
        sViewsWithIds.put(R.id.dadosEndDestinatario, 16);
        sViewsWithIds.put(R.id.logradouroDestinatario, 17);
        sViewsWithIds.put(R.id.complementoDestinatario, 18);
        sViewsWithIds.put(R.id.bairroDestinatario, 19);
        sViewsWithIds.put(R.id.cidadeDestinatario, 20);
        sViewsWithIds.put(R.id.searchDestinatario, 21);
        sViewsWithIds.put(R.id.edtDestinatario, 22);
        sViewsWithIds.put(R.id.catergoriaTomador, 23);
        sViewsWithIds.put(R.id.dadosTomador, 24);
        sViewsWithIds.put(R.id.txtApolice, 25);
        sViewsWithIds.put(R.id.spTomador, 26);
        sViewsWithIds.put(R.id.catergoriaTomadorContrib, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRemetenteDestinatarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentRemetenteDestinatarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen per parameter, so they look shuffled. The first parameter,
        // bairroDestinatario, is bindings[19] because R.id.bairroDestinatario maps to 19. The
        // last, txtRemente, is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // The root occupies slot 0 and is kept here only; the parent exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so a
        // later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so the flag
        // reads consistently across threads.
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
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The local field count given to the parent is 0, so no observed field exists and no change
     * ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Accepts any id and reports true without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
