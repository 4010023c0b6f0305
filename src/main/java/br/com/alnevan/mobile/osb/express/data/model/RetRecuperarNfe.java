/*
 * Reply of OsbService.recuperarNfe. It adds the recovered note's number, series, issuer and
 * recipient to RetPadrao's status and message. No fields are derived locally; each holds what the
 * reply carried or null.
 */
package br.com.alnevan.mobile.osb.express.data.model;

public class RetRecuperarNfe extends RetPadrao {

    /**
     * Numeric counterparts of the strings CapturaNfe cuts from the key. Being boxed, they stay
     * null when absent.
     */
    private Integer numero;
    private Short serie;
    private String cnpjEmitente;
    private String razaoSocialEmitente;
    /**
     * Holds either a CNPJ or a CPF, unlike cnpjEmitente, which holds only a CNPJ.
     */
    private String cnpjCpfDestinatario;
    private String nomeDestinatario;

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
