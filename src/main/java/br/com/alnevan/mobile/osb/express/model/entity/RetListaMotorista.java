/*
 * Extends the standard status and message reply with a list of Motorista entries.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.util.ArrayList;
import java.util.List;

public class RetListaMotorista extends RetPadrao {

    private List<Motorista> motoristas;

    /**
     * Creates and keeps an empty ArrayList on first access, so callers can read or add without a
     * null check.
     */
    public List<Motorista> getMotoristas() {
        if(this.motoristas == null){
            this.motoristas = new ArrayList<>();
        }

        return this.motoristas;
    }

    public void setMotoristas(List<Motorista> motoristas) {
        this.motoristas = motoristas;
    }
}
