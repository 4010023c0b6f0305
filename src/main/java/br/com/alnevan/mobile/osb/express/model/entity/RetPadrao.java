/*
 * A base reply holding a StatusPadrao and a message. Both start null until set, so callers must
 * handle a null status before comparing it.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusPadrao;

public class RetPadrao {

    private StatusPadrao status;
    private String mensagem;

    public RetPadrao(){}

    public StatusPadrao getStatus() {
        return status;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setStatus(StatusPadrao status) {
        this.status = status;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
