/*
 * Reply of OsbService.consultarStatus. It does not extend RetPadrao, so mensagem is its own field
 * and the status is a StatusMdfe rather than a StatusPadrao. Fields are filled by name from the
 * reply.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import br.com.alnevan.mobile.osb.express.data.enumerated.StatusMdfe;

public class RetConsultaStatusMdfe {

    private String hash;
    /**
     * Number and series are boxed types, so they stay null when the reply omits them rather than
     * reading as 0.
     */
    private Integer numero;
    private Short serie;
    private String mensagem;
    private StatusMdfe status;
    /**
     * The date is kept as the text received and is not parsed here.
     */
    private String dataAutorizacao;
    private String protocoloAutorizacao;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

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

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public StatusMdfe getStatus() {
        return status;
    }

    public void setStatus(StatusMdfe status) {
        this.status = status;
    }

    public String getDataAutorizacao() {
        return dataAutorizacao;
    }

    public void setDataAutorizacao(String dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }

    public String getProtocoloAutorizacao() {
        return protocoloAutorizacao;
    }

    public void setProtocoloAutorizacao(String protocoloAutorizacao) {
        this.protocoloAutorizacao = protocoloAutorizacao;
    }
}
