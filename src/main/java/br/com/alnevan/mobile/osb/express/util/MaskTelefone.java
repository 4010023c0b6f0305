/*
 * Builds a TextWatcher that rewrites an EditText into a phone mask while the user types, choosing
 * the 10- or 11-character layout by length. On each change it takes the text from
 * MaskCpfCnpj.unmask, merges it into the mask and writes it back with setText. That call fires
 * onTextChanged again, and the isUpdating flag makes the nested call only store the text in old
 * and return.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskTelefone {

        private static final String maskPhone = "(##) #### - ####";
        private static final String maskMobile = "(##) ##### - ####";

        public static String unmask(final String s) {
            return s.replaceAll("[^0-9]*", "");
        }

        public static TextWatcher insert(final EditText editText) {
            return new TextWatcher() {
                boolean isUpdating;
                String old = "";
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void afterTextChanged(Editable s) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = MaskCpfCnpj.unmask(s.toString());
                    String mask = "";
                    // The switch overrides getDefaultMask. Up to 9 characters and exactly 11 use
                    // the mobile mask; exactly 10, or more than 11, use the landline one.
                    mask = getDefaultMask(str);
                    switch (str.length()) {
                        case 10: mask = maskPhone; break;
                        case 11: mask = maskMobile; break;
                        default: break;
                    }
                    if(isUpdating) {
                        old = str;
                        isUpdating = false;
                        return;
                    }
                    String masked = "";
                    int i = 0;
                    for (char m : mask.toCharArray()) {
                        // Literals are copied while the text grows. While it shrinks, literals
                        // after the last character are left out, so deleting can pass them. Typing
                        // toward 1198765 gives (11) 98765 - ; the next # finds no character, so
                        // charAt throws and the loop ends.
                        if ((m != '#' && str.length() > old.length()) || (m != '#' && str.length() < old.length() && str.length() != i)) {
                            masked += m; continue;
                        }
                        try { masked += str.charAt(i); } catch (Exception e) { break; }
                        i++;
                    }
                    isUpdating = true;
                    editText.setText(masked);
                    editText.setSelection(masked.length());
                }
            };
        }

        private static String getDefaultMask(String str) {
            String mask;
            if (str.length() > 11) {
                mask = maskPhone;
            } else {
                mask = maskMobile;
            }
            return mask;
        }

}
