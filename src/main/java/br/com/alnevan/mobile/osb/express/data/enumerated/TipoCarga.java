/*
 * Cargo types for an MDF-e. Each overrides toString with a Portuguese display label, so string
 * concatenation shows the label while name() and valueOf keep the constant identifier. Reordering
 * constants changes ordinal() values and the order of values().
 */
package br.com.alnevan.mobile.osb.express.data.enumerated;

public enum TipoCarga {
    GRANEL_SOLIDO {
        @Override
        public String toString() {
            return "Granel sólido";
        }
    },
    GRANEL_LIQUIDO {
        @Override
        public String toString() {
            return "Granel líquido";
        }
    },
    FRIGORIFICADA {
        @Override
        public String toString() {
            return "Frigorificada";
        }
    },
    CONTEINERIZADA {
        @Override
        public String toString() {
            return "Conteinerizada";
        }
    },
    CARGA_GERAL {
        @Override
        public String toString() {
            return "Carga Geral";
        }
    },
    NEOGRANEL {
        @Override
        public String toString() {
            return "Neogranel";
        }
    },
    /**
     * The five dangerous variants from here on mirror solid bulk, liquid bulk, refrigerated,
     * containerized and general cargo. NEOGRANEL has no dangerous counterpart.
     */
    PERIGOSA_SOLIDO {
        @Override
        public String toString() {
            return "Perigosa(granel sólido)";
        }
    },
    PERIGOSA_LIQUIDO {
        @Override
        public String toString() {
            return "Perigosa(granel líquido)";
        }
    },
    PERIGOSA_FRIGORIFICADA {
        @Override
        public String toString() {
            return "Perigosa(carga frigorificada)";
        }
    },
    PERIGOSA_CONTEINERIZADA {
        @Override
        public String toString() {
            return "Perigosa(conteinerizada)";
        }
    },
    PERIGOSA_GERAL {
        @Override
        public String toString() {
            return "Perigosa(carga geral)";
        }
    }

}
