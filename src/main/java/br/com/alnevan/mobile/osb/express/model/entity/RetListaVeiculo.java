/*
 * Wraps the vehicle registry on top of RetPadrao's fields.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

import java.util.ArrayList;
import java.util.List;

public class RetListaVeiculo extends RetPadrao {

    private List<Veiculo> veiculos;

    /**
     * Never null; an empty list is created once and kept.
     */
    public List<Veiculo> getVeiculos() {
        if (veiculos == null) veiculos = new ArrayList<>();
        return veiculos;
    }
}
