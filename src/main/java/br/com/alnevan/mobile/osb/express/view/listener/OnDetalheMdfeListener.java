/*
 * Lets a caller ask its implementer for the currently selected Mdfe.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;

public interface OnDetalheMdfeListener {
    Mdfe getSelected();
}
