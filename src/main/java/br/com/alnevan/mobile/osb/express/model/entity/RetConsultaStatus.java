/*
 * Holds the result of a status query: a hash, a conhecimento number and series, the authorization
 * date and protocol as strings, a StatusCte value and a message. Unlike every other Ret class
 * shown, it does not extend RetPadrao, so it carries only these fields.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCte;

public class RetConsultaStatus {

    private String hash;
    private Integer nrConhecimento;
    /**
     * A Short, so series values above 32767 cannot be held, while nrConhecimento is an Integer.
     */
    private Short nrSerie;
    /**
     * Kept as a String, so any parsing into a date is left to the caller.
     */
    private String dataAutorizacao;
    private String protocoloAutorizacao;
    private StatusCte status;
    private String mensagem;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Integer getNrConhecimento() {
        return nrConhecimento;
    }

    public void setNrConhecimento(Integer nrConhecimento) {
        this.nrConhecimento = nrConhecimento;
    }

    public Short getNrSerie() {
        return nrSerie;
    }

    public void setNrSerie(Short nrSerie) {
        this.nrSerie = nrSerie;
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

    public StatusCte getStatus() {
        return status;
    }

    public void setStatus(StatusCte status) {
        this.status = status;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
}
