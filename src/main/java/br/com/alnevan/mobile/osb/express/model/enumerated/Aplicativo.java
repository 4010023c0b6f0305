/*
 * Lists the applications, each with an upper-case code from getValue and a user-facing label from
 * toString.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum Aplicativo {
	nfe("NFE") {
		@Override
		public String toString() {
			return "Nota Fiscal";
		}
	},

	cte("CTE") {
		@Override
		public String toString() {
			return "Conhecimento de Transporte";
		}
	},

	nfse("NFSE") {
		@Override
		public String toString() {
			return "Nota Fiscal de Serviço";
		}
	},

	mdfe("MDFE") {
		@Override
		public String toString() {
			return "Manifesto de Transporte";
		}
	},

	dfe("DFE") {
		@Override
		public String toString() {
			return "Recebi";
		}
	},

	osb("OSB") {
		@Override
		public String toString() {
			return "Acme Enterprise";
		}
	};

	/**
	 * Holds the upper-case form of the constant, so nfe.getValue() is "NFE" while nfe.name() stays
	 * "nfe"; a lookup through valueOf must use the lower-case spelling.
	 */
	private String value;

	Aplicativo(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
