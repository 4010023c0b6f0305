/*
 * Reply of OsbService.listarNfes, holding a status, a message and the rows of received NF-e. It
 * repeats RetPadrao's fields instead of extending it, and it differs in one respect: the status
 * starts as ERRO_GERAL. The nested Nfe class holds one row's key, date, number, issuer, recipient
 * and conversion state.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import br.com.alnevan.mobile.osb.express.data.enumerated.StatusNfeRecebida;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Representa estrutura de retorno ao listar NF-es recebidas.</p>
 */
public class RetListaNfeRecebida {

    /**
     * Because of this default, a reply that omits status reads as a general error rather than
     * null. That holds only when the object is built through its constructor.
     */
    private StatusPadrao status = StatusPadrao.ERRO_GERAL;
    private String mensagem;
    private List<Nfe> nfes;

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
     * Creates an empty list when none was received, so an empty reply yields zero rows instead of
     * null.
     */
    public List<Nfe> getNfes() {
        if (nfes == null) {
            nfes = new ArrayList<>();
        }
        return nfes;
    }

    public void setNfes(List<Nfe> nfes) {
        this.nfes = nfes;
    }

    /**
     * One received NF-e row. Its fields are kept as they arrive, with no derivation from the
     * access key, unlike CapturaNfe.
     */
    public static class Nfe {

        private String chaveAcesso;
        /**
         * The issue date stays as the text received.
         */
        private String dataEmissao;
        /**
         * Boxed, so the value is null when the row has no number.
         */
        private Integer nrDocumento;
        private String cnpjCpfEmitente;
        private String nomeEmitente;
        private String cnpjCpfDestinatario;
        private String nomeDestinatario;
        /**
         * Either CONVERTIDA or IMPORTADA, or null when the row carries no status.
         */
        private StatusNfeRecebida status;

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
