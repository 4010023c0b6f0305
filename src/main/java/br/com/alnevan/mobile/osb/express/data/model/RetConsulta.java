package br.com.alnevan.mobile.osb.express.data.model;

import br.com.alnevan.mobile.osb.express.model.entity.Cte;

/**
 * Response of consultarCte: status and message from RetPadrao, and the stored CT-e.
 */
public class RetConsulta extends RetPadrao {

    private Cte cte;

    public Cte getCte() {
        return cte;
    }
}
