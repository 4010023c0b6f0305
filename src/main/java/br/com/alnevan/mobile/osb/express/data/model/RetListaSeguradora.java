/*
 * Wraps the issuer's insurers, each with its policy numbers, on top of the fields inherited from
 * RetPadrao; both list getters never return null.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import java.util.ArrayList;
import java.util.List;

public class RetListaSeguradora extends RetPadrao {

    private List<Seguradora> seguradoras;

    /**
     * An unset list is replaced by an empty one kept in the field, so callers can iterate it
     * without a null check.
     */
    public List<Seguradora> getSeguradoras() {
        if (seguradoras == null) {
            seguradoras = new ArrayList<>();
        }
        return seguradoras;
    }

    /**
     * An insurer of the issuer and its policy numbers.
     */
    public static class Seguradora {

        private String cnpj;
        private String razaoSocial;
        private List<String> apolices;

        public String getCnpj() {
            return cnpj;
        }

        public String getRazaoSocial() {
            return razaoSocial;
        }

        /**
         * Same lazy rule as the outer list: no policies gives an empty list, and adding to it
         * changes this Seguradora.
         */
        public List<String> getApolices() {
            if (apolices == null) {
                apolices = new ArrayList<>();
            }
            return apolices;
        }

        /**
         * Spinners show the company name.
         */
        @Override
        public String toString() {
            // Null when razaoSocial was never set, so a spinner row would show nothing useful for
            // such an entry.
            return razaoSocial;
        }
    }
}
