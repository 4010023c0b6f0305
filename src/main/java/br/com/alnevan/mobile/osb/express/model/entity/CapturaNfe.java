/*
 * Holds an access key with an error flag and message, and cuts the issuer CNPJ, series and number
 * out of the key at fixed positions. Equality depends on the key string alone.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

public class CapturaNfe {

    private String chaveAcesso;
    private boolean erro;
    private String mensagem;

    /**
     * Only a key of exactly 44 characters is sliced, and null or any other length gives null.
     * substring(25, 34) takes the characters at indexes 25 to 33, which is a nine-character
     * string.
     */
    public String getNumero(){
        return this.chaveAcesso != null && this.chaveAcesso.length() == 44 ? this.chaveAcesso.substring(25, 34) : null;
    }

    /**
     * Indexes 22 to 24 give a three-character series.
     */
    public String getSerie(){
        return this.chaveAcesso != null && this.chaveAcesso.length() == 44 ? this.chaveAcesso.substring(22, 25) : null;
    }

    /**
     * Indexes 6 to 19 give a fourteen-character CNPJ.
     */
    public String getCnpjEmitente(){
        return this.chaveAcesso != null && this.chaveAcesso.length() == 44 ? this.chaveAcesso.substring(6, 20) : null;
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
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }else if (!(obj instanceof CapturaNfe)) {
            return false;
        }else{
            // Two instances with a null key are equal only when they are the same object, and the
            // error flag and message are ignored.
            return obj == this || (this.chaveAcesso != null && this.chaveAcesso.equals(((CapturaNfe)obj).getChaveAcesso()));
        }
    }
}
