/*
 * Wraps the listarMdfes answer: the inherited RetPadrao fields plus a list of summary rows that
 * reads as empty, never null, when the field was left unset.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusMdfe;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of listarMdfes. Each entry is a summary row, not a full Mdfe.
 */
public class RetListaMdfe extends RetPadrao {

    private List<Mdfe> mdfes;

    /**
     * An unset list becomes a new empty ArrayList stored in the field, so every call after that
     * returns the same list and adding to it changes this response.
     */
    public List<Mdfe> getMdfes() {
        if (mdfes == null) {
            mdfes = new ArrayList<>();
        }
        return mdfes;
    }

    /**
     * status uses model.enumerated.StatusMdfe, whose constants the list screen switches on.
     */
    public static class Mdfe {

        private String hash;
        /**
         * numero and pesoBruto are boxed, so they read as null when unset; unboxing them into int
         * or double without a check throws NullPointerException.
         */
        private Integer numero;
        private StatusMdfe status;
        /**
         * The issue date stays text here; nothing in this class parses or checks its format.
         */
        private String dataEmissao;
        private String placa;
        private String ufInicio;
        private String ufFim;
        private Double pesoBruto;

        public String getHash() {
            return hash;
        }

        public Integer getNumero() {
            return numero;
        }

        public StatusMdfe getStatus() {
            return status;
        }

        public String getDataEmissao() {
            return dataEmissao;
        }

        public String getPlaca() {
            return placa;
        }

        public String getUfInicio() {
            return ufInicio;
        }

        public String getUfFim() {
            return ufFim;
        }

        public Double getPesoBruto() {
            return pesoBruto;
        }
    }
}
