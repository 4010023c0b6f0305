package br.com.alnevan.mobile.osb.express.data.model;

/**
 * Response of consultarMdfe: status and message from RetPadrao, and the stored MDF-e.
 */
public class RetConsultaMdfe extends RetPadrao {

    private Mdfe mdfe;

    public Mdfe getMdfe() {
        return mdfe;
    }
}
