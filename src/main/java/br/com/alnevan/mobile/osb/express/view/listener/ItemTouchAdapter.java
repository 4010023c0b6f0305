/*
 * Callbacks for moving an item between two positions, reporting a boolean result, and for
 * dismissing the item at one position.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface ItemTouchAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
