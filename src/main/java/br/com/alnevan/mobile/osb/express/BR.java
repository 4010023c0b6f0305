/*
 * Holds one integer constant, _all, set to zero.
 */
package br.com.alnevan.mobile.osb.express;

public class BR {
    public static final int _all = 0;
}
