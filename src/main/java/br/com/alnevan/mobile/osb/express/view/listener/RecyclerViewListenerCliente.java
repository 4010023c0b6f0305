/*
 * Click callback carrying the clicked View, its position and an idIe string.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

import android.view.View;

public interface RecyclerViewListenerCliente {

    void onClick(final View view, final int position, final String idIe);
}
