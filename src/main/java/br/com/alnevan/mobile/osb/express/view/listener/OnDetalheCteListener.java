/*
 * Contract for supplying the currently selected Cte entity to callers.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

import br.com.alnevan.mobile.osb.express.model.entity.Cte;

public interface OnDetalheCteListener {
    Cte getSelected();
}
