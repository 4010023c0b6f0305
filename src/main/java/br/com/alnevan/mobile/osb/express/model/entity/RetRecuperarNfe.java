/*
 * Extends RetPadrao with data for one document: its number and series, the issuer's CNPJ and name,
 * and the recipient's CNPJ or CPF and name. All fields are boxed types or strings and start null.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

public class RetRecuperarNfe extends RetPadrao {

    /**
     * An Integer, unlike the nine-character string from CapturaNfe.getNumero, so leading zeros are
     * not kept here.
     */
    private Integer numero;
    /**
     * A Short holds up to 32767, which is enough for the three-digit series CapturaNfe cuts from
     * the key, at most 999.
     */
    private Short serie;
    private String cnpjEmitente;
    private String razaoSocialEmitente;
    private String cnpjCpfDestinatario;
    private String nomeDestinatario;

    public RetRecuperarNfe(){}

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Short getSerie() {
        return serie;
    }

    public void setSerie(Short serie) {
        this.serie = serie;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getRazaoSocialEmitente() {
        return razaoSocialEmitente;
    }

    public void setRazaoSocialEmitente(String razaoSocialEmitente) {
        this.razaoSocialEmitente = razaoSocialEmitente;
    }

    public String getCnpjCpfDestinatario() {
        return cnpjCpfDestinatario;
    }

    public void setCnpjCpfDestinatario(String cnpjCpfDestinatario) {
        this.cnpjCpfDestinatario = cnpjCpfDestinatario;
    }

    public String getNomeDestinatario() {
        return nomeDestinatario;
    }

    public void setNomeDestinatario(String nomeDestinatario) {
        this.nomeDestinatario = nomeDestinatario;
    }
}
