/*
 * Base reply holding a StatusPadrao and a message, extended by the CT-e conversion, NF-e recovery
 * and driver list replies. Its status starts as null, unlike RetListaNfeRecebida's ERRO_GERAL
 * default.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;

public class RetPadrao {

    private StatusPadrao status;
    private String mensagem;

    public StatusPadrao getStatus() {return status;}
    public String getMensagem() {return mensagem;}

    public void setStatus(StatusPadrao status) {this.status = status;}
    public void setMensagem(String mensagem) {this.mensagem = mensagem;}

}
