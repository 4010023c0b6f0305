/*
 * Locates the seven id'd views of this screen plus its root RelativeLayout and passes them to the
 * superclass in its parameter order. No variables or expressions are bound, so the binding pass
 * does nothing beyond clearing the dirty-flag word. invalidateAll, hasPendingBindings and
 * executeBindings share that word under the instance lock.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.alnevan.mobile.osb.express.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityNfeRecebidaBindingImpl extends ActivityNfeRecebidaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this table; slot 0 holds the root.
        sViewsWithIds.put(R.id.appBarNfeRecebida, 1);
        sViewsWithIds.put(R.id.tbNfeRecebida, 2);
        sViewsWithIds.put(R.id.swListaNfeRecebida, 3);
        sViewsWithIds.put(R.id.rvListaNfeRecebida, 4);
        sViewsWithIds.put(R.id.fmMenuListaNFeRecebida, 5);
        sViewsWithIds.put(R.id.fbLerNfe, 6);
        sViewsWithIds.put(R.id.fbSearchNfe, 7);
    }
    // all bits set: everything starts dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNfeRecebidaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNfeRecebidaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The menu (slot 5) and its two buttons (slots 6 and 7) are passed in field order, so
        // fbLerNfe receives slot 6 and fbSearchNfe receives slot 7.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (FloatingActionMenu) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, although the pass it triggers only resets the flags.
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
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set; nothing is stored.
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
}
