/*
 * Two tax regimes. getValue holds the spaced form, such as "SIMPLES NACIONAL", while toString
 * returns the underscored form, which matches name() and so round-trips through valueOf.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum RegimeTributario {
	SIMPLES_NACIONAL("SIMPLES NACIONAL") {
		@Override
		public String toString() {
			return "SIMPLES_NACIONAL";
		}
	},
	REGIME_NORMAL("REGIME NORMAL") {
		@Override
		public String toString() {
			return "REGIME_NORMAL";
		}
	};

	private String value;

	RegimeTributario(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
