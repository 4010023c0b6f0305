/*
 * Reply outcomes: each constant pairs a code string, returned by getValue, with a readable label
 * from toString. name() and valueOf still use the constant identifier.
 */
package br.com.alnevan.mobile.osb.express.data.enumerated;

public enum StatusPadrao {
    SUCESSO("100") {
        @Override
        public String toString() {
            return "Sucesso";
        }
    },
    ERRO_VALIDACAO("102") {
        @Override
        public String toString() {
            return "Erro de validação";
        }
    },
    ERRO_GERAL("999") {
        @Override
        public String toString() {
            return "Erro geral";
        }
    };

    /**
     * Holds the code given to the constructor, for example "102" for ERRO_VALIDACAO.
     */
    private String value;

    StatusPadrao(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
