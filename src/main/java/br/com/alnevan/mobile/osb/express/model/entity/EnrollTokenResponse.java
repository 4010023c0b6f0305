/*
 * Holds the central's answer to a token enrollment: a StatusCentral and a message, read through
 * getters.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;

public class EnrollTokenResponse {

    private StatusCentral status;
    private String msg;

    public StatusCentral getStatus() {return status;}
    public String getMsg() {return msg;}
}
