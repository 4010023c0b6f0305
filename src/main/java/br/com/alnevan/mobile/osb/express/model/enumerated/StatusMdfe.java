/*
 * Lifecycle states of a transport manifest, matching StatusCte but with ENCERRADO in place of
 * DENEGADO and a different label for EM_PROCESSAMENTO.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum StatusMdfe {
	/**
	 * Ordinals agree with StatusCte for every shared name; only position 5 differs (DENEGADO
	 * versus ENCERRADO), so passing "DENEGADO" to this enum's valueOf throws
	 * IllegalArgumentException.
	 */
	EM_DIGITACAO { @Override public String toString() { return "Em digitação"; } },
	EM_PROCESSAMENTO { @Override public String toString() { return "Aguardando Processamento"; } },
	CONTINGENCIA_ENVIO { @Override public String toString() { return "Contingência Envio"; } },
	AUTORIZADO { @Override public String toString() { return "Autorizado"; } },
	REJEITADO { @Override public String toString() { return "Rejeitado"; } },
	ENCERRADO { @Override public String toString() { return "Encerrado"; } },
	CANCELADO { @Override public String toString() { return "Cancelado"; } },
	INUTILIZADO { @Override public String toString() { return "Inutilizado"; } },
	ERRO { @Override public String toString() { return "Erro processamento"; } },
	CONTINGENCIA_RETORNO { @Override public String toString() { return "Contingência Retorno"; } };
}
