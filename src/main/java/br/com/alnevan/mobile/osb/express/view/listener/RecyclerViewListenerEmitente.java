/*
 * Click callback carrying only the clicked View and its int position.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

import android.view.View;

public interface RecyclerViewListenerEmitente {

    void onClick(final View view, final int position);
}
