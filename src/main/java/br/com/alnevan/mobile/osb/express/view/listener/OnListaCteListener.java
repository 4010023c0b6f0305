/*
 * Callback with no arguments; what update does is left to the implementer.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnListaCteListener {
    void update();
}
