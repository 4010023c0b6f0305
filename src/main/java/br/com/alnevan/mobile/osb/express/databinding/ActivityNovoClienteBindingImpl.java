/*
 * Finds the thirty-five id'd views of the client form, plus its root RelativeLayout, in one pass
 * over the inflated tree and hands them to the superclass, which stores them as fields.
 * sViewsWithIds fixes each id's slot in the array that mapBindings fills, and the constructor
 * reads those slots back in the superclass's parameter order. No variables or expressions are
 * bound, so the rebind cycle only moves the dirty-flag word. invalidateAll sets that word,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityNovoClienteBindingImpl extends ActivityNovoClienteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 35, with 0 kept for the root. Most TextViews sit one slot
        // below their input, such as txtCep at 21 and edtCep at 22, or txtSegmento at 18 and
        // spTipoSegmento at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarNovoCliente, 1);
        sViewsWithIds.put(R.id.tbNovoCliente, 2);
        sViewsWithIds.put(R.id.cardDadosEmpresa, 3);
        sViewsWithIds.put(R.id.switchInativo, 4);
        sViewsWithIds.put(R.id.txtSituacao, 5);
        sViewsWithIds.put(R.id.txtCnpjCPF, 6);
        sViewsWithIds.put(R.id.edtCpfCNPJ, 7);
        sViewsWithIds.put(R.id.txtRazaoSocial, 8);
        sViewsWithIds.put(R.id.edtRazaoSocial, 9);
        sViewsWithIds.put(R.id.txtNomeFantasia, 10);
        sViewsWithIds.put(R.id.edtFantasia, 11);
        sViewsWithIds.put(R.id.txtInscricao, 12);
        sViewsWithIds.put(R.id.edtInscricaoEstadual, 13);
        sViewsWithIds.put(R.id.txtTelefone, 14);
        sViewsWithIds.put(R.id.edtTelefone, 15);
        sViewsWithIds.put(R.id.txtEmail, 16);
        sViewsWithIds.put(R.id.edtEmail, 17);
        sViewsWithIds.put(R.id.txtSegmento, 18);
        sViewsWithIds.put(R.id.spTipoSegmento, 19);
        sViewsWithIds.put(R.id.cardDadosEndereco, 20);
        sViewsWithIds.put(R.id.txtCep, 21);
        sViewsWithIds.put(R.id.edtCep, 22);
        sViewsWithIds.put(R.id.txtLogradouro, 23);
        sViewsWithIds.put(R.id.edtLogradouro, 24);
        sViewsWithIds.put(R.id.txtNr, 25);
        sViewsWithIds.put(R.id.edtNr, 26);
        sViewsWithIds.put(R.id.txtComplemento, 27);
        sViewsWithIds.put(R.id.edtComplemento, 28);
        sViewsWithIds.put(R.id.txtBairro, 29);
        sViewsWithIds.put(R.id.edtBairro, 30);
        sViewsWithIds.put(R.id.txtMunicipio, 31);
        sViewsWithIds.put(R.id.edtMunicipio, 32);
        sViewsWithIds.put(R.id.txtUf, 33);
        sViewsWithIds.put(R.id.edtUf, 34);
        sViewsWithIds.put(R.id.btnConfirmarCliente, 35);
    }
    // all bits set: everything starts dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNovoClienteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: the root plus the 35 ids. An id added to the table needs this
        // count raised too, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityNovoClienteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException; for example slot 19 must be a Spinner and slot 4 a Switch.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[35]
            , (CardView) bindings[3]
            , (CardView) bindings[20]
            , (EditText) bindings[30]
            , (EditText) bindings[22]
            , (EditText) bindings[28]
            , (EditText) bindings[7]
            , (EditText) bindings[17]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (EditText) bindings[24]
            , (EditText) bindings[32]
            , (EditText) bindings[26]
            , (EditText) bindings[9]
            , (EditText) bindings[15]
            , (EditText) bindings[34]
            , (Spinner) bindings[19]
            , (Switch) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[31]
            , (TextView) bindings[10]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[33]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Ends construction with one dirty bit set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; the -1 start value is
                // overwritten here during construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, since there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false
            // until another invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
