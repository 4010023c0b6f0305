/*
 * Request body for OsbService.converterCteMdfe: the issuer CNPJ plus the CT-e access keys to
 * convert.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import java.util.ArrayList;
import java.util.List;

public class EnvConverterCte {

    private String cnpjEmitente;
    private List<String> chavesAcesso;

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public List<String> getChavesAcesso() {
        // Creates an empty list on first read, so callers can add keys directly. If
        // setChavesAcesso(null) runs later, the next read creates a new list.
        if (chavesAcesso == null) {
            chavesAcesso = new ArrayList<>();
        }
        return chavesAcesso;
    }

    public void setChavesAcesso(List<String> chavesAcesso) {
        this.chavesAcesso = chavesAcesso;
    }
}
