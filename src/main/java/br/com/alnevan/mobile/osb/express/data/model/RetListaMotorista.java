/*
 * Driver list reply. getMotoristas creates an empty list when the field is null, so callers can
 * iterate without a null check.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import java.util.ArrayList;
import java.util.List;

public class RetListaMotorista extends RetPadrao {

    private List<Motorista> motoristas;

    public List<Motorista> getMotoristas() {
        if (motoristas == null) {
            motoristas = new ArrayList<>();
        }
        return motoristas;
    }

    public void setMotoristas(List<Motorista> motoristas) {
        this.motoristas = motoristas;
    }
}
