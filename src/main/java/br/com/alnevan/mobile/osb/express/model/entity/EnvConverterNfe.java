/*
 * Holds an emitente CNPJ and a list of chavesAcesso strings. getChavesAcesso creates an empty
 * ArrayList on first call, so keys can be added directly. The list accepts duplicates and does not
 * check the keys' format.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.util.ArrayList;
import java.util.List;

public class EnvConverterNfe {

    private String cnpjEmitente;
    private List<String> chavesAcesso;

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public List<String> getChavesAcesso() {
        if (chavesAcesso == null) {
            chavesAcesso = new ArrayList<>();
        }
        return chavesAcesso;
    }

    public void setChavesAcesso(List<String> chavesAcesso) {
        this.chavesAcesso = chavesAcesso;
    }
}
