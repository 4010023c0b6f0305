/*
 * Holds one freight charge component: a grupo label, a set of tarifa strings and a valor.
 * getTarifas creates an empty HashSet on first use, so duplicate strings added through it collapse
 * into one. valor stays null until it is set.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.math.BigDecimal;
import java.util.HashSet;

public class ComponenteFreteDTO {

    private String grupo;
    private HashSet<String> tarifas;
    private BigDecimal valor;

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public HashSet<String> getTarifas() {
        if (tarifas == null) {
            tarifas = new HashSet<>();
        }
        return tarifas;
    }

    public void setTarifas(HashSet<String> tarifas) {
        this.tarifas = tarifas;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }
}
