/*
 * Holds date and number patterns and turns Calendar and BigDecimal values into display strings.
 * Dates use pt-BR names, while DecimalFormat takes the device's default locale symbols, so
 * FMTDECIMAL2 shows 1234.5 as 1.234,50 under pt-BR but 1,234.50 under an English locale.
 */
package br.com.alnevan.mobile.osb.express.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TextFormat {

    public static final String FMT_ddMMyyyyHHmmss = "dd/MM/yyyy HH:mm:ss";
    public static final String FMT_ddMMyyyy = "dd/MM/yyyy";
    public static final String FMT_YYYYMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String FMT_YYYYMMdd = "yyyy-MM-dd";

    public static final String FMTDECIMAL2 = "#,##0.00";

    public static final String FMTDECIMAL3 = "#,##0.000";

    public static String formataDataHora(Calendar data, String pattern){
        return new SimpleDateFormat(pattern, new Locale("pt","BR")).format(data.getTime());
    }

    public static String formataMoeda(BigDecimal valor, String pattern) {
        // A null amount prints as zero, for example 0,00 with FMTDECIMAL2 under pt-BR, instead of
        // throwing.
        if (valor == null) {
            valor = BigDecimal.ZERO;
        }

        DecimalFormat fmt = new DecimalFormat(pattern);
        return fmt.format(valor);
    }

    public static String formataMoedaSimbolo(BigDecimal valor) {
        if (valor == null) {
            valor = BigDecimal.ZERO;
        }

        DecimalFormat fmt = new DecimalFormat("\u00A4 #,##0.00");
        return fmt.format(valor);
    }
}
