package br.com.alnevan.mobile.osb.express.ui.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Called by an adapter when a row's handle is touched, to start dragging that row.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
