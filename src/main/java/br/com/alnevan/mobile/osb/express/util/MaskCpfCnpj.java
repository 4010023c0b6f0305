package br.com.alnevan.mobile.osb.express.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a CPF (up to 11 digits) or a CNPJ (12 to 14 digits) while it is typed.
 */
public class MaskCpfCnpj {

    private static final String maskCpf = "###.###.###-##";
    private static final String maskCnpj = "##.###.###/####-##";

    public static String unmask(final String s) {
        // Drops every character that is not a digit.
        return s.replaceAll("[^0-9]*", "");
    }

    /**
     * Literals are written only before a digit, so "1234" gives "123.4", and a backspace after a
     * literal removes it with the digit before. Digits beyond 14 are dropped.
     */
    static String mask(final String digits) {
        String mask = digits.length() > 11 ? maskCnpj : maskCpf;
        StringBuilder masked = new StringBuilder();
        int i = 0;
        for (char m : mask.toCharArray()) {
            if (i == digits.length()) break;
            masked.append(m == '#' ? digits.charAt(i++) : m);
        }
        return masked.toString();
    }

    public static TextWatcher insert(final EditText editText) {
        return new TextWatcher() {
            // Set before our own setText so the nested onTextChanged it triggers returns at once.
            boolean isUpdating;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }
                String masked = mask(unmask(s.toString()));
                isUpdating = true;
                editText.setText(masked);
                editText.setSelection(masked.length());
            }
        };
    }
}
