package br.com.alnevan.mobile.osb.express.model.entity;

/**
 * The Firebase token the central holds for the user; null or blank when none is linked.
 */
public class GetTokenResponse {

    private String fireBaseToken;

    public String getFireBaseToken() {return fireBaseToken;}
}
