/*
 * Issuer types whose toString labels differ from the names: PRESTADOR shows "Transportador" and
 * PRESTADOR_CTE_GLOBALIZADO shows "CT-e Globalizado".
 */
package br.com.alnevan.mobile.osb.express.data.enumerated;

public enum TipoEmitente {
    PRESTADOR {
        @Override
        public String toString() {
            return "Transportador";
        }
    },
    NAO_PRESTADOR {
        @Override
        public String toString() {
            return "Não Transportador";
        }
    },
    PRESTADOR_CTE_GLOBALIZADO {
        @Override
        public String toString() {
            return "CT-e Globalizado";
        }
    }
}
