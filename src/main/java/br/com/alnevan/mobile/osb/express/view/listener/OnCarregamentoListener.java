/*
 * Single callback that hands its implementer one int, named stateId.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnCarregamentoListener {

    void municipioSelected(final int stateId);
}
