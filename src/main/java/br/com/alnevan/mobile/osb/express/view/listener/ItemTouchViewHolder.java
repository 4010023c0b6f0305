/*
 * Callback pair for a view holder: one method for selection, one for clearing.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}
