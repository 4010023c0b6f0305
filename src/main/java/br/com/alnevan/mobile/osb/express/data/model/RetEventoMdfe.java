package br.com.alnevan.mobile.osb.express.data.model;

/**
 * Response of encerrarMdfe and cancelarMdfe. data is the event time, "yyyy-MM-dd HH:mm:ss".
 */
public class RetEventoMdfe extends RetPadrao {

    private String data;

    public String getData() {
        return data;
    }
}
