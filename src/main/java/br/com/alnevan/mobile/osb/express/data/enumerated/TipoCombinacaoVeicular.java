/*
 * Vehicle combination types by axle count, from two to ten, plus one constant for more than ten.
 * Each toString returns a display label such as "Veículo 5 eixos", so display text differs from
 * name(). No constant exists for a single axle.
 */
package br.com.alnevan.mobile.osb.express.data.enumerated;

public enum TipoCombinacaoVeicular {
    DOIS_EIXOS {
        @Override
        public String toString() {
            return "Veículo 2 eixos";
        }
    },
    TRES_EIXOS {
        @Override
        public String toString() {
            return "Veículo 3 eixos";
        }
    },
    QUATRO_EIXOS {
        @Override
        public String toString() {
            return "Veículo 4 eixos";
        }
    },
    CINCO_EIXOS {
        @Override
        public String toString() {
            return "Veículo 5 eixos";
        }
    },
    SEIS_EIXOS {
        @Override
        public String toString() {
            return "Veículo 6 eixos";
        }
    },
    SETE_EIXOS {
        @Override
        public String toString() {
            return "Veículo 7 eixos";
        }
    },
    OITO_EIXOS {
        @Override
        public String toString() {
            return "Veículo 8 eixos";
        }
    },
    NOVE_EIXOS {
        @Override
        public String toString() {
            return "Veículo 9 eixos";
        }
    },
    DEZ_EIXOS {
        @Override
        public String toString() {
            return "Veículo 10 eixos";
        }
    },
    /**
     * Catch-all for every count above ten. Its label reads "Veículo acima de 10 eixos".
     */
    ACIMA_DEZ_EIXOS {
        @Override
        public String toString() {
            return "Veículo acima de 10 eixos";
        }
    }
}
