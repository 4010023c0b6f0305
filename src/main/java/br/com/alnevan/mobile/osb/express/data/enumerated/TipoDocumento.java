/*
 * Distinguishes CT-e from NF-e. Without overrides, toString returns the constant name.
 */
package br.com.alnevan.mobile.osb.express.data.enumerated;

public enum TipoDocumento {
    CTE,
    NFE
}
