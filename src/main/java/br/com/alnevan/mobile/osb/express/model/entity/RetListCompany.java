/*
 * Company list from the central; unlike the data.model responses it does not extend RetPadrao and
 * carries its own StatusCentral status instead.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;

import java.util.ArrayList;
import java.util.List;

public class RetListCompany {

    /**
     * Null when unset, so a switch on it must check for null first.
     */
    private StatusCentral status;
    private List<Company> companies;

    public StatusCentral getStatus() {return status;}

    /**
     * Never null: an empty list is created on first read and kept.
     */
    public List<Company> getCompanies() {
        if (companies == null) companies = new ArrayList<>();
        return companies;
    }

    public static class Company {
        private String federalTaxNumber;
        private String companyName;

        public String getFederalTaxNumber() {return federalTaxNumber;}
        public String getCompanyName() {return companyName;}

        /**
         * Plain ArrayAdapter spinners show the company name.
         */
        @Override
        public String toString() {return companyName;}
    }
}
