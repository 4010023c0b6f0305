/*
 * Success or error status; getValue gives the upper-case code ("SUCESSO", "ERRO") and toString the
 * capitalised label.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum StatusCentral {
	SUCESSO("SUCESSO") {
		@Override
		public String toString() {
			return "Sucesso";
		}
	},
	ERRO("ERRO") {
		@Override
		public String toString() {
			return "Erro";
		}
	};

	private String value;

	StatusCentral(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
