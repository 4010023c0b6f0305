/*
 * Two system environments, each pairing an integer code (0 or 1) from getValue with a display
 * label returned by toString.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum AmbienteSistema {
	PRODUCAO(0) {
		@Override
		public String toString() {
			return "Produção";
		}
	},
	HOMOLOGACAO(1) {
		@Override
		public String toString() {
			return "Homolagação";
		}
	};

	private Integer value;

	AmbienteSistema(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}
}
