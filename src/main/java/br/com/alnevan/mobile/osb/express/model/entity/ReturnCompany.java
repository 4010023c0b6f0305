/*
 * Holds a company's registry data, which is its tax and state numbers, RNTRC, legal and trading
 * names and phone, plus a nested Address. Every field is read-only.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

/**
 * Company data of empresa/{cnpj}. address.ibge is the 7-digit municipality code, as text.
 */
public class ReturnCompany {

    private String federalTaxNumber;
    private String estadualInscrition;
    private String rntrc;
    private String companyName;
    private String tradingName;
    private String phoneNumber;
    /**
     * The field is never initialized here, so it is null when the answer has no address. Check it
     * before calling its getters.
     */
    private Address address;

    public String getFederalTaxNumber() {return federalTaxNumber;}
    public String getEstadualInscrition() {return estadualInscrition;}
    public String getRntrc() {return rntrc;}
    public String getCompanyName() {return companyName;}
    public String getTradingName() {return tradingName;}
    public String getPhoneNumber() {return phoneNumber;}
    public Address getAddress() {return address;}

    /**
     * Keeps the company's location as text fields, which mirror the street, district, city, state
     * and postal-code parts of the client record.
     */
    public static class Address {
        private String street;
        private String number;
        private String complement;
        private String district;
        /**
         * The code is text here but an Integer in ProdutoPerigosoDTO, so copying it across needs a
         * parse.
         */
        private String ibge;
        private String city;
        private String postalCode;
        private String stateShort;

        public String getStreet() {return street;}
        public String getNumber() {return number;}
        public String getComplement() {return complement;}
        public String getDistrict() {return district;}
        public String getIbge() {return ibge;}
        public String getCity() {return city;}
        public String getPostalCode() {return postalCode;}
        public String getStateShort() {return stateShort;}
    }
}
