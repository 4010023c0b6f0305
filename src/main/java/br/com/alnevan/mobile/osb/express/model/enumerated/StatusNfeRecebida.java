/*
 * The two states a received Nfe entry can report: CONVERTIDA or IMPORTADA.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum StatusNfeRecebida {

    CONVERTIDA, IMPORTADA

}
