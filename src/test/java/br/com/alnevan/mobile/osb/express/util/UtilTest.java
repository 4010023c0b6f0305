/*
 * Checks the two 44-digit access-key validators. Each must accept its own valid fixture and reject
 * a changed check digit, the other document's key and, for NF-e, a short key and null.
 */
package br.com.alnevan.mobile.osb.express.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {
    private static final String NFE = "35191012345678000190550010000001231123456782";
    /**
     * The two fixtures differ in the model field after the 20-digit state, date and CNPJ prefix
     * (55 in NFE, 57 in CTE), so each validator must reject the other's key.
     */
    private static final String CTE = "35191012345678000190570010000000451123456781";

    @Test
    public void chaveNfeAcceptsOnlyAValidModel55Key() {
        assertTrue(Util.validarChaveNfe(NFE));
        // The valid key ends in 2, so ending it in 3 must fail the check-digit test; CTE ends in
        // 1, so the same is done with 2 below.
        assertFalse("wrong check digit", Util.validarChaveNfe(NFE.substring(0, 43) + "3"));
        assertFalse("wrong length", Util.validarChaveNfe(NFE.substring(0, 43)));
        assertFalse("a CT-e key", Util.validarChaveNfe(CTE));
        assertFalse(Util.validarChaveNfe(null));
    }

    @Test
    public void chaveCteAcceptsOnlyAValidModel57Key() {
        assertTrue(Util.validarChaveCTe(CTE));
        assertFalse("wrong check digit", Util.validarChaveCTe(CTE.substring(0, 43) + "2"));
        assertFalse("an NF-e key", Util.validarChaveCTe(NFE));
    }
}
