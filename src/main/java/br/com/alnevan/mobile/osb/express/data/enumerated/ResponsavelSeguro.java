package br.com.alnevan.mobile.osb.express.data.enumerated;

/**
 * <p>Tipo do responsável pelo seguro da carga.</p>
 */
public enum ResponsavelSeguro {

    /**
     * <p>Emitente</p>
     */
    EMITENTE {
        // Overridden only for display. name() still returns EMITENTE, so lookups by name are
        // unaffected.
        @Override
        public String toString() {return "Emitente";}
    },

    /**
     * <p>Contratante</p>
     */
    CONTRATANTE {
        @Override
        public String toString() {return "Contratante";}
    }

}
