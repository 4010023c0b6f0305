package br.com.alnevan.mobile.osb.express.data.enumerated;

/**
 * <p>Representa o status possível de uma NF-e recebida.</p>
 */
public enum StatusNfeRecebida {
    /**
     * Status of each entry in RetListaNfeRecebida.Nfe.
     */
    CONVERTIDA,
    IMPORTADA,
}
