/*
 * Callback that receives one int identifying the item that was cleared.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnItemClear {
    void onItemClear(final int clearedItem);
}
