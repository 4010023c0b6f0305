/*
 * Two per-item callbacks, each naming its item by int position.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnItemCapturaNfeListener {

    void reconsultar(final int position);

    void remover(final int position);
}
