/*
 * Binds an inflated fragment layout whose root is a FrameLayout. Seven mapped views go to the
 * superclass: a swipe-refresh container, a RecyclerView, a floating action menu and four floating
 * action buttons. mapBindings fills an 8-slot array and the private constructor casts each slot to
 * its view type. A single dirty flag tracks whether a rebind is pending; executeBindings only
 * resets it, since the binding has no variables or observed fields.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public class FragmentListaCteBindingImpl extends FragmentListaCteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 index the array returned by mapBindings. Slot 0 is reserved for the root
        // FrameLayout, which gives the array size of 8 used in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swRefreshListaCte, 1);
        sViewsWithIds.put(R.id.rvListaCte, 2);
        sViewsWithIds.put(R.id.fmMenuListaCte, 3);
        sViewsWithIds.put(R.id.fbSearchListaCte, 4);
        sViewsWithIds.put(R.id.fbNewCteListaCte, 5);
        sViewsWithIds.put(R.id.fbLerNfe, 6);
        sViewsWithIds.put(R.id.fbGerarMdfe, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentListaCteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped before delegating, so the array exists when the super call,
        // which must come first, needs it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentListaCteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order runs opposite to the slots: bindings[7] (fbGerarMdfe)
        // comes first and bindings[1] (swRefreshListaCte) comes last.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (com.github.clans.fab.FloatingActionMenu) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on that root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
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
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, returning true either way.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, but invalidateAll in the constructor sets it to 0x1, and executeBindings
     * sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
