/*
 * Weight units whose value is the number of grams in one unit, so KG is 1000 and T is 1000000;
 * dividing two values converts between them, e.g. T over KG gives 1000.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum UnidadeMedida {
	G(1) {
		@Override
		public String toString() {
			return "Grama";
		}
	},
	KG(1000) {
		@Override
		public String toString() {
			return "Kilograma";
		}
	},
	T(1000000) {
		@Override
		public String toString() {
			return "Tonelada";
		}
	};

	private Integer value;

	UnidadeMedida(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}
}
