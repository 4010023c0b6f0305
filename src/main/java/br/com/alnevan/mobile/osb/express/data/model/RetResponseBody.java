package br.com.alnevan.mobile.osb.express.data.model;

/**
 * Outcome of criarCliente and atualizarCliente, built by BaseDataHelper from the HTTP status.
 */
public class RetResponseBody {

    private boolean sucesso;
    private String mensagem;

    public boolean isSucesso() {
        return sucesso;
    }

    public void setSucesso(boolean sucesso) {
        this.sucesso = sucesso;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
}
