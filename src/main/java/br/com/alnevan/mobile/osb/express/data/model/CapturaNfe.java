/*
 * Holds one captured NF-e access key together with an error flag and message. The number, series
 * and issuer CNPJ are not stored separately; each is cut from fixed positions of the key when it
 * has exactly 44 characters. Equality and hashCode depend only on the key. As a result, a hash set
 * keeps one capture per key whatever its error state.
 */
package br.com.alnevan.mobile.osb.express.data.model;

public class CapturaNfe {

    private String chaveAcesso;
    private boolean erro;
    private String mensagem;

    /**
     * Returns the nine characters at indexes 25 to 33 of a 44-character key. A null key or any
     * other length gives null.
     */
    public String getNumero() {
        if (chaveAcesso != null && chaveAcesso.length() == 44) {
            return chaveAcesso.substring(25, 34);
        }
        return null;
    }

    /**
     * Returns the three characters at indexes 22 to 24, under the same 44-character rule.
     */
    public String getSerie() {
        if (chaveAcesso != null && chaveAcesso.length() == 44) {
            return chaveAcesso.substring(22, 25);
        }
        return null;
    }

    /**
     * Returns the fourteen characters at indexes 6 to 19, under the same 44-character rule.
     */
    public String getCnpjEmitente() {
        if (chaveAcesso != null && chaveAcesso.length() == 44) {
            return chaveAcesso.substring(6, 20);
        }
        return null;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    public boolean isErro() {
        return erro;
    }

    public void setErro(boolean erro) {
        this.erro = erro;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null)
            return false;

        if (!(object instanceof CapturaNfe))
            return false;

        final String chaveOutro = ((CapturaNfe)object).getChaveAcesso();

        // Two captures that both have a null key count as equal, which matches hashCode returning
        // 0 for both.
        if (chaveAcesso == null)
            return chaveOutro == null;

        return chaveAcesso.equals(chaveOutro);
    }

    @Override
    public int hashCode() {
        return chaveAcesso != null ? chaveAcesso.hashCode() : 0;
    }

}
