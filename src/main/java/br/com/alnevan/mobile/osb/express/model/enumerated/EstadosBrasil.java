/*
 * Enumerates the 27 federative units by two-letter abbreviation, with toString giving the full
 * name for display. No code or extra field is stored, so name() is the abbreviation and the only
 * key.
 */
package br.com.alnevan.mobile.osb.express.model.enumerated;

public enum EstadosBrasil {
	/**
	 * Constants are ordered by full name rather than by abbreviation, so values() comes out
	 * alphabetised for display (AP, Amapá, precedes AM, Amazonas) and ordinal() follows that
	 * order; inserting a constant shifts every later ordinal.
	 */
	AC { @Override public String toString() { return "Acre"; } },
	AL { @Override public String toString() { return "Alagoas"; } },
	AP { @Override public String toString() { return "Amapá"; } },
	AM { @Override public String toString() { return "Amazonas"; } },
	BA { @Override public String toString() { return "Bahia"; } },
	CE { @Override public String toString() { return "Ceará"; } },
	DF { @Override public String toString() { return "Distrito Federal"; } },
	ES { @Override public String toString() { return "Espírito Santo"; } },
	GO { @Override public String toString() { return "Goiás"; } },
	MA { @Override public String toString() { return "Maranhão"; } },
	MT { @Override public String toString() { return "Mato Grosso"; } },
	MS { @Override public String toString() { return "Mato Grosso Do Sul"; } },
	MG { @Override public String toString() { return "Minas Gerais"; } },
	PA { @Override public String toString() { return "Pará"; } },
	PB { @Override public String toString() { return "Paraíba"; } },
	PR { @Override public String toString() { return "Paraná"; } },
	PE { @Override public String toString() { return "Pernambuco"; } },
	PI { @Override public String toString() { return "Piauí"; } },
	RJ { @Override public String toString() { return "Rio De Janeiro"; } },
	RN { @Override public String toString() { return "Rio Grande Do Norte"; } },
	RS { @Override public String toString() { return "Rio Grande Do Sul"; } },
	RO { @Override public String toString() { return "Rondônia"; } },
	RR { @Override public String toString() { return "Roraima"; } },
	SC { @Override public String toString() { return "Santa Catarina"; } },
	SP { @Override public String toString() { return "São Paulo"; } },
	SE { @Override public String toString() { return "Sergipe"; } },
	TO { @Override public String toString() { return "Tocantins"; } };
}
