/*
 * Reply statuses, each pairing a three-digit code string from getValue with a readable label from
 * toString.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum StatusPadrao {

    SUCESSO     ("100") {
        @Override
        public String toString() {
                return "Sucesso";
            }
    },
    ERRO_VALIDACAO ("102") {
        @Override
        public String toString() {
                return "Erro de validação";
            }
    },
    ERRO_GERAL     ("999") {
        @Override
        public String toString() {
                return "Erro geral";
            }
    };

    /**
     * The code is a String, not a number, so comparisons need equals. name() still returns the
     * identifier, such as ERRO_GERAL, even though toString is overridden.
     */
    private String  value;

    private StatusPadrao(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
