/*
 * Reply of converterCteMdfe: RetPadrao's status and message plus an Mdfe that stays null when
 * absent.
 */
package br.com.alnevan.mobile.osb.express.data.model;

public class RetConverterCte extends RetPadrao {

    private Mdfe mdfe;

    public Mdfe getMdfe() {
        return mdfe;
    }

    public void setMdfe(Mdfe mdfe) {
        this.mdfe = mdfe;
    }

}
