/*
 * Callbacks that delete or edit the document at a given position.
 */
package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnDocumentoListener {
	void deleteDocument(int position);
	void editDocument(int position);
}
