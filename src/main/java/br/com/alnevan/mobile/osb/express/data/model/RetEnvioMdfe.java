package br.com.alnevan.mobile.osb.express.data.model;

/**
 * Response of enviarMdfe and salvarMdfe: the hash, number and series the server gave the MDF-e.
 */
public class RetEnvioMdfe extends RetPadrao {

    private String hash;
    private Integer numero;
    private Short serie;

    public String getHash() {
        return hash;
    }

    public Integer getNumero() {
        return numero;
    }

    public Short getSerie() {
        return serie;
    }
}
