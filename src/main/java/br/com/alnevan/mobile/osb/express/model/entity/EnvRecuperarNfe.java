/*
 * A mutable bean that pairs an issuer CNPJ with an access key. Both fields start null, and the
 * setters store values without checking them, so callers must fill both themselves.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

public class EnvRecuperarNfe {

    private String cnpjEmitente;
    private String chaveAcesso;

    public EnvRecuperarNfe(){

    }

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
