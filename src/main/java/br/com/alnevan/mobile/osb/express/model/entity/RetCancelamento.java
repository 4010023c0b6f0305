package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

/**
 * data is the event date, "yyyy-MM-dd HH:mm:ss".
 */
public class RetCancelamento extends RetPadrao {

    private String data;

    public String getData() {return data;}
}
