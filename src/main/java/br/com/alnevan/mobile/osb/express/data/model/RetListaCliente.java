/*
 * Wraps a list of clients, each a tax number and a company name, on top of the fields inherited
 * from RetPadrao.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetListaCliente extends RetPadrao {

    private List<Cliente> clientes;

    /**
     * Never null: an unset list is replaced by an empty one kept in the field, so later reads and
     * edits share it.
     */
    public List<Cliente> getClientes() {
        if (clientes == null) {
            clientes = new ArrayList<>();
        }
        return clientes;
    }

    /**
     * Only getters: instances are filled from outside and read here.
     */
    public static class Cliente implements Serializable {

        private String cnpjCpf;
        private String razaoSocial;

        public String getCnpjCpf() {
            return cnpjCpf;
        }

        public String getRazaoSocial() {
            return razaoSocial;
        }
    }
}
