package br.com.alnevan.mobile.osb.express.ui.base;

/**
 * A view holder told when its row is picked up for a drag and when it is dropped.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
