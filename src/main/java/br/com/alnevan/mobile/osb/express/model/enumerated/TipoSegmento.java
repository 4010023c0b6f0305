/*
 * Taxpayer segments, each with a numeric code (0 to 9, then 99) and a descriptive label from its
 * own toString. valueOf(int) turns a stored code back into a constant.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum TipoSegmento {
	NENHUM(0) {
		@Override
		public String toString() {
			return "Nenhum";
		}
	},

	INDUSTRIA(1) {
		@Override
		public String toString() {
			return "Indústria";
		}
	},

	COMERCIO(2) {
		@Override
		public String toString() {
			return "Comércio";
		}
	},

	GOVERNO(3) {
		@Override
		public String toString() {
			return "Orgão Governamental";
		}
	},

	NAO_CONTRIBUINTE(4) {
		@Override
		public String toString() {
			return "Não contribuinte de ICMS";
		}
	},

	PRODUTOR_RURAL(5) {
		@Override
		public String toString() {
			return "Produtor Rural";
		}
	},

	SERVICO_COMUNICACAO(6) {
		@Override
		public String toString() {
			return "Prestador de serviço de comunicação";
		}
	},

	ENERGIA_ELETRICA(7) {
		@Override
		public String toString() {
			return "Estabelecimento gerador/distribuidor de energia elétrica";
		}
	},

	TRANSPORTADOR(8) {
		@Override
		public String toString() {
			return "Transportador";
		}
	},

	CONTRIBUINTE_NAOCONTRIBUINTE(9) {
		@Override
		public String toString() {
			return "Contribuinte ou não contribuinte, quando a mercadoria estiver dispensada de emissão de nota fiscal";
		}
	},

	OUTROS(99) {
		@Override
		public String toString() {
			return "Outros";
		}
	};

	/**
	 * Codes are unique, which valueOf(int) relies on; the jump from 9 to 99 means codes 10 to 98
	 * have no constant.
	 */
	private int value;

	TipoSegmento(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Scans values() in declaration order and returns the constant whose code matches, e.g. 99
	 * gives OUTROS; an unmatched code such as 10 throws IllegalArgumentException rather than
	 * returning null. This overloads, and does not replace, the generated valueOf(String).
	 */
	public static TipoSegmento valueOf(int code) {
		for (TipoSegmento segmento : values()) {
			if (segmento.value == code) {
				return segmento;
			}
		}

		throw new IllegalArgumentException("No matching constant for " + code);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
