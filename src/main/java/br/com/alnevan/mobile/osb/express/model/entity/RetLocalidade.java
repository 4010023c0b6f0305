/*
 * Wraps the municipalities found by a lookup, each with name, UF and IBGE code.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.util.ArrayList;
import java.util.List;

public class RetLocalidade {

    /**
     * Holds any number of entries despite the singular name.
     */
    private List<Localidade> municipio;

    /**
     * Never null: an empty list is created on first read and kept.
     */
    public List<Localidade> getMunicipio() {
        if (municipio == null) municipio = new ArrayList<>();
        return municipio;
    }

    /**
     * ibge is the 7-digit municipality code, as text.
     */
    public static class Localidade {
        private String nome;
        private String uf;
        private String ibge;

        public String getNome() {return nome;}
        public String getUf() {return uf;}
        public String getIbge() {return ibge;}
    }
}
