/*
 * Stateless static helpers used across the app. They cover date-string conversion and day
 * boundaries, layout of CPF, CNPJ, phone and CEP strings, and modulus-11 checks of CPF, CNPJ and
 * 44-character access keys. They also provide AlertDialog shortcuts, keyboard hiding and a
 * runtime-permission check. The KEY_ constants name SharedPreferences entries, and pref, ambiente
 * and uscToken are the same strings Prefs reads. Formatters catch substring failures and return
 * the input minus any separators they stripped.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;

import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Util {

    public static final String TAG_LOG = "ALNEVAN.TMS";

    /**
     * Same patterns as the TextFormat constants of the same names.
     */
    public static final String FMT_YYYYMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String FMT_ddMMyyyyHHmmss = "dd/MM/yyyy HH:mm:ss";

    public static final String KEY_TOKEN_USC = "uscToken";
    public static final String KEY_EMAIL_USC = "emailUsc";
    public static final String KEY_NAME_USC = "nameUsc";
    public static final String KEY_AUTO_LOGIN = "autoLogin";
    public static final String KEY_FINGERPRINT = "fingerprint";
    public static final String KEY_SUCCESS_FINGERPRINT = "successFingerprint";
    public static final String KEY_KEYPAIR_FINGERPRINT = "authFingerprint";
    /**
     * Read by Prefs.getAmbiente, where true or an absent value selects HOMOLOGACAO.
     */
    public static final String KEY_AMBIENTE_HOMOLOGACAO = "ambiente";
    public static final String KEY_LISTA_SCREEN = "lista_init";
    public static final String KEY_LISTA_EMPRESA = "listaEmpresa";

    public static final String KEY_LISTA_INICIAL = "listaIniciar";

    public static final String KEY_COUNT_DOC = "contadorDoc";
    public static final String KEY_SEQUENCIAL_MDFE = "sequencialMdfe";

    /**
     * Equal to Prefs.PREF_ID, so values stored through either class land in the same file.
     */
    public static final String SHARED_PREFERENCES_KEY = "pref";

    /**
     * Prepends '0' until the length reaches tamanho, so ("42", 5) gives 00042; longer text comes
     * back unchanged and is never cut.
     */
    public static String preencheZeroEsquerda(String texto, int tamanho){
        if (texto.length() == tamanho)
            return texto;

        while (texto.length() < tamanho) {
            texto = "0" + texto;
        }
        return texto;
    }

    /**
     * Whitespace-only text counts as empty, so "  " gives false.
     */
    public static boolean isStringNotNull(String str) {
        return (str != null && !str.trim().isEmpty());
    }

    /**
     * Collapses null and blank input to null and trims everything else, so callers need only a
     * null test.
     */
    public static String getStringValue(Editable text) {
        if (text == null) {
            return null;
        } else {
            String str = text.toString();
            if (!str.trim().isEmpty())
                return str.trim();
        }
        return null;
    }

    /**
     * Both patterns use the default locale. A blank argument or any parse failure yields null
     * instead of throwing.
     */
    public static String converterFmtData(String valor, String inFormat, String outFormat) {
        if (isStringNotNull(valor) && isStringNotNull(inFormat) && isStringNotNull(outFormat)) {
            try {
                SimpleDateFormat inFmt = new SimpleDateFormat(inFormat);
                SimpleDateFormat outFmt = new SimpleDateFormat(outFormat);
                return outFmt.format(inFmt.parse(valor));
            } catch(Exception e) { }
        }
        return null;
    }

    public static String obterData(String valor){
        if(isStringNotNull(valor)) {
            // Keeps the first 16 characters, the yyyy-MM-dd HH:mm part, dropping seconds and
            // anything after. Non-blank text shorter than 16 throws
            // StringIndexOutOfBoundsException here, outside the try in converterFmtData.
            String data = valor.substring(0, 16);
            return converterFmtData(data, "yyyy-MM-dd HH:mm", "dd/MM/yyyy HH:mm");
        }
        return null;
    }

    public static String formatarData(Date date, String inFormat){
        // inFormat is used as the output pattern; a null date or pattern gives null.
        if(date != null && inFormat != null){
            SimpleDateFormat inFmt = new SimpleDateFormat(inFormat);
            return inFmt.format(date);
        } else {
           return  null;
        }
    }

    public static AmbienteSistema obterAmbienteSistema(boolean ehHomologacao){
        return ehHomologacao ? AmbienteSistema.HOMOLOGACAO :  AmbienteSistema.PRODUCAO;
    }

    /**
     * Recupera o fim do dia atual (23:59:59) no formato "yyyy-MM-dd HH:mm:ss"
     */
    public static String obterDataFinal() {
        // Milliseconds keep their current value, but the pattern has no millisecond field, so the
        // text always ends 23:59:59.
        Calendar dataHora = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(FMT_YYYYMMddHHmmss, Locale.getDefault());
        dataHora.set(Calendar.HOUR_OF_DAY, 23);
        dataHora.set(Calendar.MINUTE, 59);
        dataHora.set(Calendar.SECOND, 59);
        return sdf.format(dataHora.getTime());
    }

    /**
     * Recupera data inicial no formato "yyyy-MM-dd HH:mm:ss"
     */
    public static String obterDataInicial() {
        // Same steps as obterDataFinal, pinned to 00:00:00 of today.
        Calendar dataHora = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(FMT_YYYYMMddHHmmss, Locale.getDefault());
        dataHora.set(Calendar.HOUR_OF_DAY, 0);
        dataHora.set(Calendar.MINUTE, 0);
        dataHora.set(Calendar.SECOND, 0);
        return sdf.format(dataHora.getTime());
    }

    /**
     * Recupera data x dias anteriores no formato "yyyy-MM-dd HH:mm:ss"
     */
    public static String obterDataModificada(int dias) {
        Calendar dataHora = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(FMT_YYYYMMddHHmmss, Locale.getDefault());
        // Calendar rolls across month and year ends when subtracting, and a negative dias moves
        // forward. The time is then set to 23:59:59, so dias 1 gives the last second of yesterday.
        dataHora.add(Calendar.DAY_OF_MONTH, -dias);
        dataHora.set(Calendar.HOUR_OF_DAY, 23);
        dataHora.set(Calendar.MINUTE, 59);
        dataHora.set(Calendar.SECOND, 59);
        return sdf.format(dataHora.getTime());
    }

    public static String removeAccents(String original){
        // NFD splits an accented letter into its base letter plus a combining mark, and the regex
        // drops every non-ASCII character, so ação becomes acao; other non-ASCII symbols vanish
        // entirely.
        return Normalizer.normalize(original, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Only Sim runs the callback; Não has a null listener and just dismisses the dialog.
     */
    public static void addMsgConfirm(Context context, String titulo, String mensagem, DialogInterface.OnClickListener positive){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(titulo);
        alertDialog.setMessage(mensagem);
        alertDialog.setPositiveButton("Sim", positive);
        alertDialog.setNegativeButton("Não", null);
        alertDialog.show();
    }

    public static void msgAutenticacao(Context context, String titulo, String mensagem, DialogInterface.OnClickListener positive){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(titulo);
        alertDialog.setMessage(mensagem);
        alertDialog.setPositiveButton("OK", positive);
        alertDialog.show();
    }


    /**
     * Valida CNPJ / CPF
     */
    public static boolean validaCnpjCpf(String cnpjCpf) {
        // Every non-digit is stripped first, so masked input is accepted. Only 11 or 14 remaining
        // digits reach a check; any other count gives false.
        cnpjCpf = cnpjCpf.replaceAll("[^0-9]", "");
        switch (cnpjCpf.length()) {
            case 11:
                return validaCpf(cnpjCpf);
            case 14:
                return validaCnpj(cnpjCpf);
        }
        return false;
    }

    /**
     * Both loops read all but the last two characters. The first check digit weights them 10 down
     * to 2; the second weights them 11 down to 3 and adds twice the first digit. A remainder below
     * 2 gives 0, else 11 minus it: a sum of 162 leaves 8, so the digit is 3. Characters other than
     * digits, dots, slashes and hyphens make Integer.valueOf throw.
     */
    public static boolean validaCpf(String cpf) {
        cpf = cpf.replace(".", "").replace("/", "").replace("-", "");
        int primDig, segDig;
        int soma = 0, mod = 0;

        for (int i = 1; i < cpf.length() - 1; i++) {
            int digito = Integer.valueOf(cpf.substring(i - 1, i));
            soma = soma + ((11 - i) * digito);
        }

        mod = (soma % 11);
        if (mod < 2) {
            primDig = 0;
        } else {
            primDig = 11 - mod;
        }

        soma = 0;
        for (int i = 1; i < cpf.length() - 1; i++) {
            int digito = Integer.valueOf(cpf.substring(i - 1, i));
            soma = soma + ((12 - i) * digito);
        }

        soma += 2 * primDig;
        mod = (soma % 11);
        if (mod < 2) {
            segDig = 0;
        } else {
            segDig = 11 - mod;
        }

        String validador = String.valueOf(primDig) + String.valueOf(segDig);
        String digitoVerificador = cpf.substring(cpf.length() - 2, cpf.length());

        if (digitoVerificador.equals(validador)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean validaCnpj(String cnpj){
        cnpj = cnpj.replace(".", "").replace("/", "").replace("-", "");
        if(cnpj.length() != 14)
            return false;

        char[] cnpjArray = cnpj.toCharArray();

        // Primeira validação
        int soma = 0;
        // For the first digit, the first four characters weigh 5 to 2 and the next eight weigh 9
        // to 2. For the second, the first five weigh 6 to 2 and the next eight weigh 9 to 2.
        // Characters outside 0-9 add nothing to either sum.
        for (int i = 0; i < 4; i++) {
            int num = cnpjArray[i] - 48;
            if( (num >= 0) && (num <= 9) )
                soma +=  num * (6 - (i+1)) ;
        }
        for (int i = 0; i < 8; i++) {
            int num = cnpjArray[i+4] - 48;
            if( (num >= 0) && (num <= 9) )
                soma +=  num * (10 - (i+1)) ;
        }
        // A remainder of 0 or 1 makes 11 or 10 here, which is written as 0. For example, soma 100
        // leaves 1, so the digit is 0.
        int digito1 = 11 - (soma % 11);
        String cnpjTemporario = cnpj.substring(0,12) + (((digito1 == 10) || (digito1 == 11)) ? "0" : Integer.toString(digito1));

        // Segunda validação
        soma = 0;
        for (int i = 0; i < 5; i++){
            int num = cnpjArray[i] - 48;
            if( (num >= 0) && (num <= 9) )
                soma +=  num * (7 - (i+1)) ;
        }
        for (int i = 0; i < 8; i++){
            // Reads the typed 13th character rather than digito1; if the two differ, the final
            // comparison fails anyway.
            int num = cnpjArray[i+5] - 48;
            if( (num >= 0) && (num <= 9) )
                soma +=  num * (10 - (i+1)) ;
        }
        int digito2 = 11 - (soma % 11);

        cnpjTemporario += ((digito2 == 10) || (digito2 == 11)) ? "0" : Integer.toString(digito2);

        // cnpjTemporario is the first twelve characters plus both computed digits, so one equality
        // test checks both.
        if(cnpj.equals(cnpjTemporario))
            return true;
        else
            return false;
    }

    public static String formatCPFCNPJ(String text) {
        if (text == null) {
            return "";
        }
        String formatado;
        // Exactly 14 characters after trimming take the CNPJ layout and anything else the CPF one.
        // A blank result, which comes from blank input, returns the text as given.
        if (text.trim().length() == 14) {
            formatado = formatCNPJ(text);
        } else {
            formatado = formatCPF(text);
        }
        // Sem resultado formatado, devolve o texto original
        if (formatado != null && formatado.trim().length() == 0) {
            return text;
        }
        return formatado;
    }

    public static String formatCNPJ(String cnpj) {
        if (cnpj == null || cnpj.trim().length() <= 0) {
            return "";
        } else {
            cnpj = cnpj.replace(".", "");
            cnpj = cnpj.replace("-", "");
            try {
                // 12345678000100 becomes 12.345.678/0001-00. Fewer than 14 characters make
                // substring throw, and the catch leaves the dot- and hyphen-free text as the
                // result.
                cnpj = cnpj.substring(0, 2) + "." + cnpj.substring(2, 5) + "." + cnpj.substring(5, 8) + "/" + cnpj.substring(8, 12) + "-" + cnpj.substring(12, 14);
            } catch (Exception e) {
            }
        }
        return cnpj;
    }

    public static String formatCPF(String cpf) {
        if (cpf == null || cpf.trim().length() <= 0) {
            return "";
        } else {
            try {
                // 12345678901 becomes 123.456.789-01. No separators are stripped first, and
                // shorter text throws inside the try and comes back unchanged.
                cpf = cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9, 11);
            } catch (Exception e) {
            }
        }
        return cpf;
    }

    public static String formatPhoneMobile(String text) {
        if (text == null) {
            return "";
        }
        String formatado;
        // Exactly 11 characters after trimming take the mobile layout; anything else takes the
        // landline one.
        if (text.trim().length() == 11) {
            formatado = formatMobile(text);
        } else {
            formatado = formatPhone(text);
        }
        // Sem resultado formatado, devolve o texto original
        if (formatado != null && formatado.trim().length() == 0) {
            return text;
        }
        return formatado;
    }

    public static String formatPhone(String phone) {
        if (phone == null || phone.trim().length() <= 0) {
            return "";
        } else {
            phone = phone.replace("(", "");
            phone = phone.replace(")", "");
            phone = phone.replace("-", "");
            try {
                // 1132345678 gives (11) 3234 - 5678, the same layout as MaskTelefone's landline
                // mask. Spaces are not stripped, and short text returns with only parentheses and
                // hyphens removed.
                phone = "(" + phone.substring(0, 2) + ") " + phone.substring(2, 6) + " - " + phone.substring(6, 10);
            } catch (Exception e) {
            }
        }
        return phone;
    }

    public static String formatMobile(String phone) {
        if (phone == null || phone.trim().length() <= 0) {
            return "";
        } else {
            phone = phone.replace("(", "");
            phone = phone.replace(")", "");
            phone = phone.replace("-", "");
            try {
                // 11987654321 gives (11) 98765 - 4321, matching MaskTelefone's mobile mask.
                phone = "(" + phone.substring(0, 2) + ") " + phone.substring(2, 7) + " - " + phone.substring(7, 11);
            } catch (Exception e) {
            }
        }
        return phone;
    }

    public static String formatCep(String cep) {
        if (cep == null || cep.trim().length() <= 0) {
            return "";
        } else {
            cep = cep.replace("-", "");
            try {
                // 12345678 becomes 12345 - 678; fewer than eight characters come back with hyphens
                // removed.
                cep = cep.substring(0, 5) + " - " + cep.substring(5, 8);
            } catch (Exception e) {
            }
        }
        return cep;
    }

    /**
     * Only a 44-character key is sliced. This method takes characters 22 to 24 and obterNrDoc
     * takes 25 to 33; any other length gives null.
     */
    public static String obterDocSerie(String chave){
        String docSerie = null;
        if(chave != null && chave.length() == 44){
            docSerie = chave.substring(22, 25);
        }
        return docSerie;
    }

    public static String obterNrDoc(String chave){
        String docNr = null;
        if(chave != null && chave.length() == 44){
            docNr = chave.substring(25, 34);
        }
        return docNr;
    }

    public static String obterIBGEEstado(String ibgeCidade){
        String ibgeEstado = null;
        // Only a 7-character code yields its first two characters; anything else gives null.
        if(ibgeCidade != null && ibgeCidade.length() == 7){
            ibgeEstado = ibgeCidade.substring(0, 2);
        }
        return ibgeEstado;
    }

    /**
     * The field's window token names the window whose soft keyboard is hidden; the next two
     * methods do the same for other widget types.
     */
    public static void  closeKeyBoardEditText(EditText campo, Context context){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(campo.getWindowToken(), 0);
    }

    public static void closeKeyBoardSearchView(SearchView searchView, Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    public static void closeKeyBoardAutoComplet(AutoCompleteTextView campo, Context context){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(campo.getWindowToken(), 0);
    }

    /**
     * Checks six permissions and collects those not yet granted. Only when some are missing and
     * solicitar is true are they requested together under requestCode; the answer arrives later in
     * the activity's permission callback. The return reflects the state before any request, true
     * only if all six were already granted. solicitar is unboxed only when the list is non-empty,
     * where a null value throws.
     */
    public static boolean permissoesHabilitadas (Boolean solicitar, int requestCode, Activity activity) {
        List<String> permissoesNecessárias = new ArrayList<>();

        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.INTERNET)
                != PackageManager.PERMISSION_GRANTED)
            permissoesNecessárias.add(android.Manifest.permission.INTERNET);

        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            permissoesNecessárias.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissoesNecessárias.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissoesNecessárias.add(Manifest.permission.CAMERA);
        }
        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissoesNecessárias.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissoesNecessárias.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissoesNecessárias.isEmpty() && solicitar) {
            String[] permissoes = new String[permissoesNecessárias.size()];
            permissoesNecessárias.toArray(permissoes);
            ActivityCompat.requestPermissions(activity, permissoes, requestCode);
        }

        return permissoesNecessárias.isEmpty();
    }

    public static BigDecimal StringToDecimal(String valor){
        if (valor == null || valor.trim().isEmpty())
            return null;

        // The value is not trimmed and needs a dot separator: 12.50 parses, while 12,50 or " 12"
        // throws NumberFormatException.
        return new BigDecimal(valor);
    }

    public static Integer StringToInteger(String valor){
        if (valor == null || valor.trim().isEmpty())
            return null;

        // Same blank-to-null rule; Integer.valueOf throws on surrounding spaces or on values
        // beyond the int range.
        return Integer.valueOf(valor);
    }

    public static String IntegerToString(Integer valor) {
        return valor == null ? null : Integer.toString(valor);
    }

    /**
     * Modulus-11 digit. Weights run 2 to 9 from the rightmost character leftward, then restart at
     * 2. A remainder of 0 or 1 gives 0, else 11 minus it: 12 weighs 2x2 + 1x3 = 7, and 7 % 11 = 7,
     * so the digit is 4. A non-digit makes parseInt throw.
     */
    public static Integer calculaDigitoVerificador(String chave) {
        int[] pesos = {2, 3, 4, 5, 6, 7, 8, 9};
        int referenciaPeso = 0;
        int numero = 0;

        for (int i = chave.length() - 1; i >= 0; i--) {
            numero += Integer.parseInt(String.valueOf(chave.charAt(i))) * pesos[referenciaPeso];
            referenciaPeso++;
            if (referenciaPeso == 8)
                referenciaPeso = 0;
        }
        int resto = numero % 11;
        if (resto == 0 || resto == 1){
            resto = 0;
        } else {
            resto = 11 - resto;
        }
        return resto;
    }

    public static boolean validarChaveNfe(String chavedenfe){
        if (chavedenfe == null || chavedenfe.length() != 44)
            return false;

        // Characters 20 and 21 must read 55, and the 44th character must equal the check digit of
        // the first 43; a non-digit in the last position throws.
        if (!"55".equals(chavedenfe.substring(20, 22)))
            return false;

        int digitoBase = Integer.parseInt(chavedenfe.substring(43, 44));
        int digitoCalculado = Util.calculaDigitoVerificador(chavedenfe.substring(0, 43));

        return (digitoBase == digitoCalculado);
    }

    public static boolean validarChaveCTe(String chavedcte){
        if (chavedcte == null || chavedcte.length() != 44)
            return false;

        // Same check as validarChaveNfe, but characters 20 and 21 must read 57.
        if (!"57".equals(chavedcte.substring(20, 22)))
            return false;

        int digitoBase = Integer.parseInt(chavedcte.substring(43, 44));
        int digitoCalculado = Util.calculaDigitoVerificador(chavedcte.substring(0, 43));

        return (digitoBase == digitoCalculado);
    }

    public static Calendar StringToCalendar(String data, String fmt){
        try {
            // Parses with pt-BR month and day names. Any failure, including a null data or fmt,
            // returns null.
            SimpleDateFormat dateFmt = new SimpleDateFormat(fmt, new Locale("pt","BR"));
            Calendar c = Calendar.getInstance();
            c.setTime(dateFmt.parse(data));
            return c;
        } catch(Exception e){
            return null;
        }
    }

    public static void dialogConfirm(Context context, String titulo, String mensagem, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(context);
        dialogBox.setTitle(titulo);
        dialogBox.setMessage(mensagem);
        // Both buttons share one listener, which must check its which argument, BUTTON_POSITIVE or
        // BUTTON_NEGATIVE, to tell Sim from Não.
        dialogBox.setPositiveButton("Sim", listener);
        dialogBox.setNegativeButton("Não", listener);
        dialogBox.show();
    }

}
