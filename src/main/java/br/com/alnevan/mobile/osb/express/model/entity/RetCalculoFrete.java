/*
 * Adds one CalculoFreteDTO, frete, to the fields inherited from RetPadrao. frete stays null until
 * it is set.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

public class RetCalculoFrete extends RetPadrao {

    private CalculoFreteDTO frete;

    public CalculoFreteDTO getFrete() {
        return frete;
    }

    public void setFrete(CalculoFreteDTO frete) {
        this.frete = frete;
    }
}
