/*
 * Concrete binding for fragment_detalhamento_frete: it collects every view that has an id into one
 * array and passes the entries to the abstract parent as typed fields. sViewsWithIds maps each
 * view id to a slot. mapBindings fills a 28-slot array, with slot 0 for the root ScrollView and
 * slots 1 to 27 taken from the map. The private constructor then casts those slots in the parent's
 * parameter order. A single long of dirty flags, read and written under synchronized(this),
 * records whether a rebind is pending, and executeBindings only clears it, as there are no
 * expressions to evaluate.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentDetalhamentoFreteBindingImpl extends FragmentDetalhamentoFreteBinding  {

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
        // Slot numbers must be unique and below the 28 given to mapBindings. For example,
        // R.id.FreteDiversos maps to 10, so bindings[10] becomes the parent's FreteDiversos
        // argument.
        sViewsWithIds.put(R.id.llFrete, 1);
        sViewsWithIds.put(R.id.txtFreteValor, 2);
        sViewsWithIds.put(R.id.txtValorColeta, 3);
        sViewsWithIds.put(R.id.llValorFrete, 4);
        sViewsWithIds.put(R.id.freteValor, 5);
        sViewsWithIds.put(R.id.valorColeta, 6);
        sViewsWithIds.put(R.id.llTituloFreteDiversos, 7);
        sViewsWithIds.put(R.id.txtValorEntrega, 8);
        sViewsWithIds.put(R.id.txtValorSeguro, 9);
        sViewsWithIds.put(R.id.FreteDiversos, 10);
        sViewsWithIds.put(R.id.valorEntrega, 11);
        sViewsWithIds.put(R.id.seguro, 12);
        sViewsWithIds.put(R.id.llTituloPedagio, 13);
        sViewsWithIds.put(R.id.txtValorPedagio, 14);
        sViewsWithIds.put(R.id.txtValorHospedagem, 15);
        sViewsWithIds.put(R.id.FretePedagio, 16);
        sViewsWithIds.put(R.id.pedagio, 17);
        sViewsWithIds.put(R.id.hospedagem, 18);
        sViewsWithIds.put(R.id.llTituloOutros, 19);
        sViewsWithIds.put(R.id.txtValorOutros, 20);
        sViewsWithIds.put(R.id.FreteOutros, 21);
        sViewsWithIds.put(R.id.outros, 22);
        sViewsWithIds.put(R.id.dividerSeguradora, 23);
        sViewsWithIds.put(R.id.llTituloTotal, 24);
        sViewsWithIds.put(R.id.txtValorTotal, 25);
        sViewsWithIds.put(R.id.llValor, 26);
        sViewsWithIds.put(R.id.valorTotal, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetalhamentoFreteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: one slot for the root plus the 27 entries put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDetalhamentoFreteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never reports a change. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException; for
        // example, bindings[21] and bindings[26] are cast to RelativeLayout and bindings[23] to
        // View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the layout root, cast to ScrollView. Its tag is cleared, and setRootTag(root)
        // then stores this binding on the root so later lookups from that view find this instance.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass follows; requestRebind schedules that
        // pass rather than running it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this layout uses. For example, right after
                // construction mDirtyFlags is 1, so hasPendingBindings returns true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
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
