/*
 * A Serializable wrapper for one Cte, whose serialization fails unless a non-null Cte is
 * serializable too.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.io.Serializable;

public class RetConsulta implements Serializable {

    private Cte cte;

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }
}
