/*
 * Holds the address that a postal-code lookup returns: street, district, municipality and state,
 * each as read-only text.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

public class RetCep {

    private String logradouro;
    private String bairro;
    private String municipio;
    private String uf;

    public String getLogradouro() {return logradouro;}
    public String getBairro() {return bairro;}
    public String getMunicipio() {return municipio;}
    public String getUf() {return uf;}
}
