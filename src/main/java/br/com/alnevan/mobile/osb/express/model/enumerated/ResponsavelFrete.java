/*
 * Who pays the freight, sender or recipient, with toString giving the display label.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum ResponsavelFrete {
	REMETENTE { @Override public String toString() { return "Remetente"; } },
	DESTINATARIO { @Override public String toString() { return "Destinatario"; } };
}
