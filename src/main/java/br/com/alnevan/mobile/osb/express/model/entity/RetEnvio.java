/*
 * Extends RetPadrao with a hash, a conhecimento number and a series. RetConsultaStatus has the
 * same three fields with the same types, so values from here can be compared with or copied into a
 * later status result without conversion.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

public class RetEnvio extends RetPadrao {

    private String hash;
    private Integer nrConhecimento;
    private Short nrSerie;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Integer getNrConhecimento() {
        return nrConhecimento;
    }

    public void setNrConhecimento(Integer nrConhecimento) {
        this.nrConhecimento = nrConhecimento;
    }

    public Short getNrSerie() {
        return nrSerie;
    }

    public void setNrSerie(Short nrSerie) {
        this.nrSerie = nrSerie;
    }
}
