/*
 * Four parties that can be responsible for the insurance, each shown by its toString label; no
 * code is stored, so name() identifies a constant.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum ResponsavelSeguro {
	TOMADOR { @Override public String toString() { return "Tomador"; } },
	REMETENTE { @Override public String toString() { return "Remetente"; } },
	DESTINATARIO { @Override public String toString() { return "Destinatario"; } },
	EMITENTE { @Override public String toString() { return "Emitente"; } };
}
