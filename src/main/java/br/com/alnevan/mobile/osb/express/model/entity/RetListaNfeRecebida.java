/*
 * A reply with a status, a message and a collection of Nfe summaries, each holding a key, issue
 * date, document number, both parties and a StatusNfeRecebida. It repeats the status and message
 * fields of RetPadrao instead of extending it. Unlike RetPadrao, its status starts as ERRO_GERAL
 * rather than null.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusNfeRecebida;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusPadrao;

import java.util.ArrayList;
import java.util.Collection;

public class RetListaNfeRecebida {

    /**
     * Because of the ERRO_GERAL default, a reply whose status is never set reads as a failure
     * rather than as a success or null.
     */
    private StatusPadrao status = StatusPadrao.ERRO_GERAL;
    private String mensagem;
    private Collection<Nfe> nfes;

    public RetListaNfeRecebida(){}

    public StatusPadrao getStatus() {
        return status;
    }

    public void setStatus(StatusPadrao status) {
        this.status = status;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    /**
     * Lazily creates an empty list, so this never returns null. After setNfes(null), the next call
     * installs a fresh empty list.
     */
    public Collection<Nfe> getNfes() {
        if(this.nfes == null){
            this.nfes = new ArrayList<>();
        }

        return nfes;
    }

    public void setNfes(Collection<Nfe> nfes) {
        // The given collection is stored by reference, so later changes made by the caller show
        // through getNfes.
        this.nfes   = nfes;
    }

    /**
     * A static nested class, so instances can be built without an enclosing RetListaNfeRecebida.
     */
    public static class Nfe{

        private String chaveAcesso;
        /**
         * Kept as a plain string, so no date format is checked or parsed here.
         */
        private String dataEmissao;
        /**
         * A boxed Integer, so a missing number stays null, and unboxing it into an int would throw
         * NullPointerException.
         */
        private Integer nrDocumento;
        private String  cnpjCpfEmitente;
        private String  nomeEmitente;
        private String  cnpjCpfDestinatario;
        private String  nomeDestinatario;
        private StatusNfeRecebida status;

        public Nfe(){

        }

        public String getChaveAcesso() {
            return chaveAcesso;
        }

        public void setChaveAcesso(String chaveAcesso) {
            this.chaveAcesso = chaveAcesso;
        }

        public String getDataEmissao() {
            return dataEmissao;
        }

        public void setDataEmissao(String dataEmissao) {
            this.dataEmissao = dataEmissao;
        }

        public Integer getNrDocumento() {
            return nrDocumento;
        }

        public void setNrDocumento(Integer nrDocumento) {
            this.nrDocumento = nrDocumento;
        }

        public String getCnpjCpfEmitente() {
            return cnpjCpfEmitente;
        }

        public void setCnpjCpfEmitente(String cnpjCpfEmitente) {
            this.cnpjCpfEmitente = cnpjCpfEmitente;
        }

        public String getNomeEmitente() {
            return nomeEmitente;
        }

        public void setNomeEmitente(String nomeEmitente) {
            this.nomeEmitente = nomeEmitente;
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

        public StatusNfeRecebida getStatus() {
            return status;
        }

        public void setStatus(StatusNfeRecebida status) {
            this.status = status;
        }
    }
}
