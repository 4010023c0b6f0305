/*
 * Callback that reports a clicked item by its int position.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnClickPosition {
    void onItemClick(final int position);
}
