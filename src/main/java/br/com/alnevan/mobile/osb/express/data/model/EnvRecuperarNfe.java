/*
 * Request body for OsbService.recuperarNfe, holding the issuer CNPJ and the access key. Both are
 * sent exactly as set, without checks.
 */
package br.com.alnevan.mobile.osb.express.data.model;

public class EnvRecuperarNfe {

    private String cnpjEmitente;
    private String chaveAcesso;

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }
}
