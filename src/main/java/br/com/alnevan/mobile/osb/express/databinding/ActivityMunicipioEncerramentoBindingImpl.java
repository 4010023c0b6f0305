/*
 * Connects the views of one screen layout to typed fields, with no variables or expressions to
 * evaluate. The constructor walks the inflated tree once through mapBindings, which uses
 * sViewsWithIds to put each id'd view in a fixed slot, then hands the slots to the superclass
 * constructor in that constructor's parameter order. The dirty-flag word is the only mutable
 * state: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityMunicipioEncerramentoBindingImpl extends ActivityMunicipioEncerramentoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings returns; slot 0 is kept for the root
        // ConstraintLayout, so the ids use slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView29, 1);
        sViewsWithIds.put(R.id.textView31, 2);
        sViewsWithIds.put(R.id.textView26, 3);
        sViewsWithIds.put(R.id.btn_data_encerramento, 4);
        sViewsWithIds.put(R.id.txt_data_encerramento, 5);
        sViewsWithIds.put(R.id.btn_confirmar_encerramento, 6);
        sViewsWithIds.put(R.id.app_bar_municipio_encerramento, 7);
        sViewsWithIds.put(R.id.tb_municipio_encerramento, 8);
        sViewsWithIds.put(R.id.lst_municipio_encerramento, 9);
    }
    // all bits set: everything starts dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMunicipioEncerramentoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMunicipioEncerramentoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the app bar
        // is slot 7 but goes first, and btn_data_encerramento, slot 4, arrives as an
        // AppCompatImageButton.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (Button) bindings[6]
            , (AppCompatImageButton) bindings[4]
            , (ListView) bindings[9]
            , (Toolbar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root while locating it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with a single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables in this layout, so any id is accepted and reported as set without
        // being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered in the constructor, so no observed change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only clears the flags, after which hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
