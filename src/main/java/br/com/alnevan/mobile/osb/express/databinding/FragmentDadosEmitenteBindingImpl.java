/*
 * Locates the 31 views of fragment_dados_emitente in an inflated tree and passes them to
 * FragmentDadosEmitenteBinding, keeping its binding state in a single dirty-flag word. The public
 * constructor calls mapBindings with sViewsWithIds, which fills a 32-slot array whose slot 0 is
 * the root ScrollView. The private constructor then casts each slot to its widget type and hands
 * the views up. The layout declares no variables or observables, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test mDirtyFlags.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentDadosEmitenteBindingImpl extends FragmentDadosEmitenteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root
        // so ids start at 1. For example, R.id.edtLocal maps to 13, so mapBindings stores that
        // view in bindings[13], and the private constructor casts bindings[13] to ImageButton for
        // the edtLocal parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardMensagem, 1);
        sViewsWithIds.put(R.id.llMensagem, 2);
        sViewsWithIds.put(R.id.txtMensagem, 3);
        sViewsWithIds.put(R.id.valorMensagem, 4);
        sViewsWithIds.put(R.id.localCategoria, 5);
        sViewsWithIds.put(R.id.llLocalEmissao, 6);
        sViewsWithIds.put(R.id.txtDataEmissao, 7);
        sViewsWithIds.put(R.id.txtNrDocumento, 8);
        sViewsWithIds.put(R.id.nrCTeDados, 9);
        sViewsWithIds.put(R.id.valorDataEmissao, 10);
        sViewsWithIds.put(R.id.txtLocalEmissao, 11);
        sViewsWithIds.put(R.id.valorLocalEmissao, 12);
        sViewsWithIds.put(R.id.edtLocal, 13);
        sViewsWithIds.put(R.id.edtData, 14);
        sViewsWithIds.put(R.id.edtEditInicioTermino, 15);
        sViewsWithIds.put(R.id.catergoriaEmitente, 16);
        sViewsWithIds.put(R.id.rlDadosEmissao, 17);
        sViewsWithIds.put(R.id.txtEmissao, 18);
        sViewsWithIds.put(R.id.spEmitente, 19);
        sViewsWithIds.put(R.id.catergoriaMotorista, 20);
        sViewsWithIds.put(R.id.rlSeguradora, 21);
        sViewsWithIds.put(R.id.txtMotorista, 22);
        sViewsWithIds.put(R.id.spMotorista, 23);
        sViewsWithIds.put(R.id.catergoriaVeiculo, 24);
        sViewsWithIds.put(R.id.dadosVeiculo, 25);
        sViewsWithIds.put(R.id.txtResponsavelSeguro, 26);
        sViewsWithIds.put(R.id.spVeiculo, 27);
        sViewsWithIds.put(R.id.catergoriaReboque, 28);
        sViewsWithIds.put(R.id.dadosReboque, 29);
        sViewsWithIds.put(R.id.txtReboque, 30);
        sViewsWithIds.put(R.id.spReboque, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDadosEmitenteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one slot for the root plus the 31 mapped ids. sIncludes is null
        // because no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDadosEmitenteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's field-name order, not in index order. A
        // wrong index here would either fail the cast with ClassCastException or quietly bind a
        // neighbouring view of the same type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending. Field initialisers have already run by this point, so the
        // all-ones default of mDirtyFlags is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under the instance lock because the rebind that
        // requestRebind schedules runs later, outside this call.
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
        // There are no expressions to push into the views, so a binding pass only marks the
        // binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
