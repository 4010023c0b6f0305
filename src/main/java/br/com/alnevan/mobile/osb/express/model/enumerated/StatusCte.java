/*
 * Lifecycle states of a transport document, from data entry through processing to a final state,
 * each with a display label from toString.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum StatusCte {
	/**
	 * No code is stored, so name() and ordinal() are the only identifiers; ordinal() follows this
	 * declaration order, so inserting or reordering constants changes it.
	 */
	EM_DIGITACAO { @Override public String toString() { return "Em digitação"; } },
	EM_PROCESSAMENTO { @Override public String toString() { return "Em Processamento"; } },
	CONTINGENCIA_ENVIO { @Override public String toString() { return "Contingência Envio"; } },
	AUTORIZADO { @Override public String toString() { return "Autorizado"; } },
	REJEITADO { @Override public String toString() { return "Rejeitado"; } },
	DENEGADO { @Override public String toString() { return "Denegado"; } },
	CANCELADO { @Override public String toString() { return "Cancelado"; } },
	INUTILIZADO { @Override public String toString() { return "Inutilizado"; } },
	ERRO { @Override public String toString() { return "Erro processamento"; } },
	CONTINGENCIA_RETORNO { @Override public String toString() { return "Contingência Retorno"; } };
}
