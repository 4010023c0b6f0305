/*
 * Lets the rows of a RecyclerView be put in a new order by dragging them up or down.
 * ItemTouchHelper asks this callback which moves are allowed, and passes each crossing of one row
 * over another to the ItemTouchAdapter as two adapter positions. Rows that implement
 * ItemTouchHelperViewHolder are told when they are lifted and when they are released.
 */
package br.com.alnevan.mobile.osb.express.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.view.listener.ItemTouchAdapter;

/**
 * Up and down dragging only, started from the row handle through OnStartDragListener; no swipe.
 */
public class ReorderItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move; its answer decides whether the move is kept.
     */
    private final ItemTouchAdapter mAdapter;

    public ReorderItemTouchHelperCallback(ItemTouchAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // False means a long press never starts a drag, so a drag begins only when code calls
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so no swipe is ever offered and onSwiped below is left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // If the adapter returns false, ItemTouchHelper treats the move as not done and the
        // dragged row keeps its place.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a drag state comes with a holder to mark; the return to idle is handled by
        // clearView, not here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // super runs first, so the default reset of the row's translation and elevation comes
        // before the holder restores its own look.
        if (viewHolder instanceof ItemTouchHelperViewHolder) ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
    }
}
