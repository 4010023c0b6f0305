/*
 * Period choices, each pairing a day count from getValue with the display label returned by
 * toString.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum PeriodoDias {

    HOJE(0) {
        @Override
        public String toString() {
            return "Hoje";
        }
    },
    SETE_DIAS(7) {
        @Override
        public String toString() {
            return "Últimos 7 dias";
        }
    },
    TRINTA_DIAS(30) {
        @Override
        public String toString() {
            return "Últimos 30 dias";
        }
    },
    /**
     * Shares the value 0 with HOJE, so getValue cannot tell the two apart, and the constants
     * themselves must be compared.
     */
    OUTRA_DATA(0){
        @Override
        public String toString() {
            return "Escolha o período";
        }
    };

    private Integer value;

    private PeriodoDias(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
