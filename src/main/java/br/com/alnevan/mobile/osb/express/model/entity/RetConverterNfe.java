/*
 * Adds a Cte and an Mdfe to the RetPadrao fields. Either one stays null unless it is set.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

public class RetConverterNfe extends RetPadrao {

    private Cte cte;
    private Mdfe mdfe;

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    public Mdfe getMdfe() {
        return mdfe;
    }

    public void setMdfe(Mdfe mdfe) {
        this.mdfe = mdfe;
    }
}
