/*
 * Formats an EditText's input as a money amount, with a comma for decimals and dots between
 * thousands groups, as the user types. afterTextChanged strips everything but digits and reads
 * them as cents. It then writes the formatted text back and puts the cursor at the end.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskMoney implements TextWatcher {
	private final EditText et;

	public MaskMoney(EditText editText) {
		this.et = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		//Remove o listener para evitar loop
		et.removeTextChangedListener(this);
		// Empty text is left as it is.
		if (editable != null && !editable.toString().isEmpty()) {
			String texto = editable.toString();
			StringBuffer sb;
			Long longValue;
			// Text of 16 or more characters is left unformatted, which keeps the digits within a
			// long and needs at most three group dots.
			if (texto.length() < 16) {
				sb = new StringBuffer();
				sb.append(texto.replaceAll("[^0-9]*", ""));
				// Parsing through Long drops leading zeros: typing 7 after "0,05" gives digits
				// "0057", which become 57 and then "0,57".
				longValue = new Long(sb.length() == 0 ? "0" : sb.toString());
				sb.replace(0, sb.length(), longValue.toString());
				// Fewer than three digits are padded with zeros: "5" becomes "0,05" and "12"
				// becomes "0,12".
				if (sb.length() < 3) {
					if (sb.length() == 1)
						sb.insert(0, "0").insert(0, ",").insert(0, "0");
					else if (sb.length() == 2) {
						sb.insert(0, ",").insert(0, "0");
					}
				} else
					sb.insert(sb.length() - 2, ",");
				// Dots are counted from the end: "1234567" becomes "12345,67" and then
				// "12.345,67". Each further dot sits four characters further left, since it spans
				// three digits plus the dot already added.
				if (sb.length() > 6) {
					sb.insert(sb.length() - 6, '.');
					if (sb.length() > 10) {
						sb.insert(sb.length() - 10, '.');
						if (sb.length() > 14)
							sb.insert(sb.length() - 14, '.');
					}

				}
				et.setText(sb);
				// Keeping the cursor at the end means each new digit is appended at the end and
				// moves the comma along.
				et.setSelection(sb.length());
			}
		}
		//Voltamos a adicionar o listener
		et.addTextChangedListener(this);
	}
}
