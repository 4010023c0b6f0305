package br.com.alnevan.mobile.osb.express.ui.base;

/**
 * Receives the item of the tapped row.
 */
public interface ItemClickAdapter<T> {
    void onClick(T item);
}
