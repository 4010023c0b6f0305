/*
 * Checks that MaskCpfCnpj formats partial and eleven-digit input in CPF style and fourteen digits
 * in CNPJ style, and that unmask strips the punctuation.
 */
package br.com.alnevan.mobile.osb.express.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskCpfCnpjTest {

    @Test
    public void formatsCpfAndCnpjAsTyped() {
        assertEquals("123.4", MaskCpfCnpj.mask("1234"));
        assertEquals("123.456.789-09", MaskCpfCnpj.mask("12345678909"));
        assertEquals("12.345.678/0001-95", MaskCpfCnpj.mask("12345678000195"));
        assertEquals("12345678000195", MaskCpfCnpj.unmask("12.345.678/0001-95"));
    }
}
