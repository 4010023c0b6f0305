/*
 * Reformats an EditText as the user types into a number with three decimals, a comma decimal
 * separator and dot grouping, such as 1.234,567. Each edit removes this watcher, rebuilds the text
 * from its digits, writes it back with the cursor at the end and re-registers the watcher, so the
 * setText call does not re-enter afterTextChanged.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskPeso implements TextWatcher {

    private final EditText et;

    public MaskPeso(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        et.removeTextChangedListener(this);

        if (s != null && !s.toString().isEmpty()) {
            String str = s.toString();
            // Text of 16 or more characters, or with no digit, is left as typed.
            if (str.length() < 16 && str.matches("(?s).*[0-9].*")) {
                StringBuffer cpfcnpj = new StringBuffer();
                cpfcnpj.append(str.replaceAll("[^0-9]*", ""));
                // Parsing as Long drops leading zeros: typed 0,0051 yields 00051, then 51, which
                // the padding below turns into 0,051.
                str = new Long(cpfcnpj.toString()).toString();
                cpfcnpj.replace(0, cpfcnpj.length(), str);
                // Fewer than four digits get a zero integer part, so 5 becomes 0,005 and 45
                // becomes 0,045; longer numbers get the comma before the last three digits.
                if (cpfcnpj.length() < 4) {
                    if (cpfcnpj.length() == 1) {
                        cpfcnpj.insert(0, "0").insert(0, "0").insert(0, ",").insert(0, "0");
                    } else if (cpfcnpj.length() == 2) {
                        cpfcnpj.insert(0, "0").insert(0, ",").insert(0, "0");
                    } else if (cpfcnpj.length() == 3) {
                        cpfcnpj.insert(0, ",").insert(0, "0");
                    }
                } else {
                    cpfcnpj.insert(cpfcnpj.length()-3, ",");
                }
                // Dots go 7, 11 and 15 characters from the end, each checked after the previous
                // insert: 12345,678 becomes 12.345,678.
                if (cpfcnpj.length() > 7) {
                    cpfcnpj.insert(cpfcnpj.length()-7, '.');
                    if (cpfcnpj.length() > 11) {
                        cpfcnpj.insert(cpfcnpj.length()-11, '.');
                        if (cpfcnpj.length() > 15) {
                            cpfcnpj.insert(cpfcnpj.length()-15, '.');
                        }
                    }
                }
                et.setText(cpfcnpj);
                et.setSelection(cpfcnpj.length());
            }
        }
        et.addTextChangedListener(this);
    }
}
