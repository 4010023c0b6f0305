/*
 * Runs the app's received-invoice screens under Robolectric against the server that ServerTest
 * provides. Before each test, the class logs in over HTTP and stores the token, the default
 * company and a start option in Prefs. Each test then opens screens from MainActivity and works
 * through real views, dialogs and popup menus, answering started activities with faked results.
 * Shared helpers read visible text and snackbars from the view tree and lay out RecyclerViews so
 * that their rows exist. They also build fresh 44-digit keys with Util's check digit, so that each
 * run imports notes the server has not seen.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.integration.android.IntentIntegrator;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusNfeRecebida;
import br.com.alnevan.mobile.osb.express.data.model.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.main.SearchActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;

/** Received NF-e (list, refresh, search, filter, import by scan or typed key, row menu) and the multi-scan capture. */
public class NfeTest extends ServerTest {
    /**
     * Two 14-digit tax numbers. EMPRESA is stored as the default company and is expected back as
     * cnpjEmitente in every CT-e and MDF-e intent. OUTRA is the company that the filter test picks
     * in SearchActivity's spinner.
     */
    static final String EMPRESA = "11222333000181", OUTRA = "44555666000181";
    /**
     * Empty until the login post returns. After that, post sends it as the X-Alnevan-Token header.
     * JUnit builds a new instance per test, so the authenticate call itself always goes out
     * without the header.
     */
    String token;

    @Before
    public void login() throws Exception {
        // The body is sent as JSON. The response is expected to carry an authToken field that the
        // next line cuts out.
        String body = post("/central/service/authenticate/user", "{\"username\":\"demo\",\"password\":\"demo123\"}");
        // The regex keeps only the authToken value. If the pattern does not match, replaceAll
        // returns the whole body unchanged, and that body becomes the token.
        token = body.replaceAll(".*\"authToken\":\"([^\"]+)\".*", "$1");
        Context ctx = RuntimeEnvironment.getApplication();
        // The screens under test read the session and the default company from Prefs, so these
        // values must be stored before any activity is built.
        Prefs.setString(ctx, "uscToken", token);
        Prefs.setString(ctx, "listaEmpresa", EMPRESA);
        Prefs.setString(ctx, "listaIniciar", "HOJE");
    }

    String post(String path, String json) throws Exception {
        // Plain HttpURLConnection with no timeout set. Calling getOutputStream below turns the
        // request into a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Only the authenticate call goes out without the header, because the token is still null
        // while it runs.
        if (token != null) c.setRequestProperty("X-Alnevan-Token", token);
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        // getInputStream throws on an HTTP error status, so a rejected request fails the test here
        // instead of returning an error body.
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** A fresh NF-e key (model 55, SP, issuer 12345678000195) with a right check digit. */
    static String novaChave() {
        // Builds 43 digits: a fixed 25-digit prefix, a 9-digit number from 1 to 999999998
        // zero-padded (positions 25 to 33), the digit 1, and an 8-digit random part (positions 35
        // to 42). The tests later read positions 25 to 34 as the note number and 22 to 25 as the
        // series.
        String k = "3526121234567800019555001" + String.format("%09d", ThreadLocalRandom.current().nextInt(1, 999999999))
                + "1" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
        // Appends Util's check digit as the 44th character. The tests get a wrong key by replacing
        // this digit with (d+1)%10, for example 7 becomes 8 and 9 becomes 0.
        return k + Util.calculaDigitoVerificador(k);
    }

    static List<String> texts(View v, List<String> out) {
        // Buttons and EditTexts are TextViews too, so their text is collected as well. Hidden
        // views and empty texts are left out.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // Depth-first walk, so texts come out in the order the views are nested.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static String screen(Activity a) {
        // Joins every visible text of the window into one string. The tests use it both for
        // contains checks and as the failure message.
        return texts(a.getWindow().getDecorView(), new ArrayList<>()).toString();
    }


    /** Opens the drawer item of the main screen by its label. */
    static void drawer(Activity main, String label) {
        // Finds the view that shows the label. Then it climbs to the ancestor that sits directly
        // in the drawer's RecyclerView, because that row view holds the click listener.
        View item = find(main.getWindow().getDecorView(), label);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        // The condition already holds, so this call does only what the waitUntil helper does
        // before it first checks the condition.
        waitUntil(() -> true);
    }

    static NfeRecebidaAdapter adapter(Activity a) {
        // The adapter holds the currently shown rows, so after a search or filter its count is the
        // filtered count.
        return (NfeRecebidaAdapter) ((RecyclerView) a.findViewById(R.id.rvListaNfeRecebida)).getAdapter();
    }

    static RetListaNfeRecebida.Nfe row(Activity a, String chave) {
        NfeRecebidaAdapter ad = adapter(a);
        // Linear scan by access key. It returns the first match, or null when the key is not among
        // the shown rows.
        for (int i = 0; i < ad.getItemCount(); i++) if (ad.getItem(i).getChaveAcesso().equals(chave)) return ad.getItem(i);
        return null;
    }

    static void layout(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rvListaNfeRecebida);
        // Measures and lays out at a fixed 1080x4000 size. Without a layout pass the RecyclerView
        // binds no view holders, so the screen text would miss the rows and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /** Main screen → drawer "Notas fiscais recebidas" → the list of the default company, loaded. */
    static NfeRecebidaActivity abrir(Activity main) {
        drawer(main, "Notas fiscais recebidas");
        // getNextStartedActivity takes the intent off the queue. The drawer click must therefore
        // be the last thing that started an activity.
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(NfeRecebidaActivity.class.getName(), it.getComponent().getClassName());
        // The list is built from the same intent that MainActivity sent, so any extras it carried
        // reach the screen.
        NfeRecebidaActivity a = Robolectric.buildActivity(NfeRecebidaActivity.class, it).setup().get();
        // Loading is asynchronous. Returning only after at least one row is shown lets callers
        // read rows at once.
        waitUntil(() -> adapter(a).getItemCount() > 0);
        return a;
    }

    static String snack(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, List<String> out) {
        // Matches the Material snackbar's message view by id. Any view with that id is assumed to
        // be a TextView.
        if (v.getId() == com.google.android.material.R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void listaAtualizaPesquisaEFiltra() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NfeRecebidaActivity a = abrir(main);
        int antes = adapter(a).getItemCount();
        // At least two rows are needed, because the menu test later uses positions 0 and 1.
        assertTrue(antes >= 2);
        layout(a);
        String tela = screen(a);
        RetListaNfeRecebida.Nfe primeira = adapter(a).getItem(0);
        // The number is expected as Util.preencheZeroEsquerda renders it with width 8.
        assertTrue(tela, tela.contains(Util.preencheZeroEsquerda("" + primeira.getNrDocumento(), 8)));
        assertTrue(tela, tela.contains(primeira.getNomeEmitente()) && tela.contains(primeira.getNomeDestinatario()));
        assertTrue(tela, tela.contains(Util.obterData(primeira.getDataEmissao())));

        // Another device imports a note; pulling the list down brings it in.
        String chave = novaChave();
        // The import runs straight against the server, so the open list does not know about the
        // new note until it is refreshed.
        post("/osb/service/nfe/recebida/recuperar", "{\"cnpjEmitente\":\"" + EMPRESA + "\",\"chaveAcesso\":\"" + chave + "\"}");
        SwipeRefreshLayout sw = a.findViewById(R.id.swListaNfeRecebida);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it runs the screen's refresh code without a swipe gesture.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(sw)).onRefresh();
        // Waits for the new key to appear. Then the count must have grown by exactly one.
        waitUntil(() -> row(a, chave) != null);
        assertEquals(antes + 1, adapter(a).getItemCount());

        // The toolbar's search box keeps the rows that match.
        SearchView sv = (SearchView) ((Toolbar) a.findViewById(R.id.tbNfeRecebida)).getMenu().findItem(R.id.searchToolbar).getActionView();
        // parseInt drops the leading zeros, so "000012345" becomes "12345". The query is the
        // number as a user would type it.
        String numero = "" + Integer.parseInt(chave.substring(25, 34));
        sv.setQuery(numero, false);
        // The random 9-digit number is expected to match only the new note.
        waitUntil(() -> adapter(a).getItemCount() == 1);
        assertEquals(chave, adapter(a).getItem(0).getChaveAcesso());
        sv.setQuery("", false);
        // An empty query must bring back every row, including the refreshed one.
        waitUntil(() -> adapter(a).getItemCount() == antes + 1);

        // "Filtrar" picks the other company and seven days in SearchActivity.
        a.findViewById(R.id.fbSearchNfe).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, it).setup().get();
        android.widget.Spinner sp = s.findViewById(R.id.sp_Empresa);
        // The company list loads after the screen opens, so the loop below waits for more than one
        // entry before looking for OUTRA.
        waitUntil(() -> sp.getCount() > 1);
        for (int i = 0; i < sp.getCount(); i++)
            if (((br.com.alnevan.mobile.osb.express.model.entity.RetListCompany.Company) sp.getItemAtPosition(i)).getFederalTaxNumber().equals(OUTRA)) sp.setSelection(i);
        android.widget.ListView datas = s.findViewById(R.id.listaDatas);
        // Checks the second entry of the date list.
        datas.setItemChecked(1, true);
        s.findViewById(R.id.btn_filtrar).performClick();
        // Tapping Filtrar must close SearchActivity with a result. That result is then handed back
        // to the list by hand.
        assertTrue(s.isFinishing());
        // receiveResult uses the intent that started SearchActivity to find the pending request
        // code.
        shadowOf(a).receiveResult(it, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // Waits until the first row no longer has the default company's issuer, so that the old
        // rows are not checked.
        waitUntil(() -> adapter(a).getItemCount() > 0 && !adapter(a).getItem(0).getCnpjCpfEmitente().equals("12345678000195"));
        // Every row after filtering must have the other company's issuer.
        for (int i = 0; i < adapter(a).getItemCount(); i++) assertEquals("56789012000100", adapter(a).getItem(i).getCnpjCpfEmitente());
        assertTrue(adapter(a).getItemCount() >= 2);
    }

    /** The scanner as the device answers it: its request code and the SCAN_RESULT extra. */
    static void escanear(Activity a, Intent scan, int resultCode, String conteudo) {
        // Back in the scanner cancels with no data.
        Intent data = conteudo == null ? null : new Intent().putExtra("SCAN_RESULT", conteudo);
        // receiveResult looks up the request code from the scan intent that the screen started, so
        // the intent passed in must be that one.
        shadowOf(a).receiveResult(scan, resultCode, data);
    }

    static Intent abrirScanner(Activity a, int botao) {
        a.findViewById(botao).performClick();
        // The scanner must be started for a result with IntentIntegrator's request code. A plain
        // startActivity would never bring the key back.
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        return scan.intent;
    }

    @Test
    public void importaPorLeituraOuChaveDigitada() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NfeRecebidaActivity a = abrir(main);
        int antes = adapter(a).getItemCount();
        // A device starts only the activities its manifest declares: the scanner's among them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        String lida = novaChave();
        escanear(a, abrirScanner(a, R.id.fbLerNfe), Activity.RESULT_OK, lida);
        waitUntil(() -> row(a, lida) != null);
        assertEquals(StatusNfeRecebida.IMPORTADA, row(a, lida).getStatus());
        // Success is reported in a snackbar on the list screen.
        assertTrue(snack(a), snack(a).contains("Importada com sucesso"));

        // A cancelled scan opens the dialog to type the key; a wrong check digit sends nothing.
        escanear(a, abrirScanner(a, R.id.fbLerNfe), Activity.RESULT_CANCELED, null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String digitada = novaChave();
        // Same first 43 digits with the check digit shifted by one, so the key has the right
        // length but fails the digit check.
        String errada = digitada.substring(0, 43) + ((digitada.charAt(43) - '0' + 1) % 10);
        ((EditText) d.findViewById(R.id.edtLerNfe)).setText(errada);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> snack(a).contains("Chave de acesso inválida, não tem o formato NF-e"));
        // If the key had gone to the server, a progress dialog would have become the latest
        // dialog.
        assertSame(d, ShadowDialog.getLatestDialog()); // no "Recuperando NF-e" progress: nothing sent
        // The count is unchanged from after the first import: the wrong key added no row.
        assertEquals(antes + 1, adapter(a).getItemCount());

        escanear(a, abrirScanner(a, R.id.fbLerNfe), Activity.RESULT_CANCELED, null);
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtLerNfe)).setText(digitada);
        // The same dialog now gets the right key, which must be imported and shown.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> row(a, digitada) != null);
        assertEquals(StatusNfeRecebida.IMPORTADA, row(a, digitada).getStatus());
        assertEquals(antes + 2, adapter(a).getItemCount());
        // The wrong key must still be absent after a valid import.
        assertNull(row(a, errada));
    }

    /** Taps the row and picks an item of its popup menu. */
    static void menu(Activity a, int pos, int item) {
        // Lays out first, so the holder at pos exists before its row is tapped.
        layout(a);
        ((RecyclerView) a.findViewById(R.id.rvListaNfeRecebida)).findViewHolderForAdapterPosition(pos).itemView.performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // The title check makes sure the latest popup is the row menu opened by this tap.
        assertEquals("Gerar CT-e", p.getMenu().findItem(R.id.menu_nfe_gerar_cte).getTitle().toString());
        // performIdentifierAction runs the item's click handling as if the user had picked it.
        p.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void menuDaLinhaGeraCteOuMdfeEVoltaALista() {
        // The controller is kept so that the main screen can later be stopped and brought back,
        // which runs its restart and resume steps.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        NfeRecebidaActivity a = abrir(main);
        // MainActivity is moved to the background, as on a device when the list opens over it.
        mc.pause().stop();
        String chave = adapter(a).getItem(1).getChaveAcesso();

        menu(a, 1, R.id.menu_nfe_gerar_cte);
        ShadowActivity.IntentForResult cte = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(NovoCteActivity.class.getName(), cte.intent.getComponent().getClassName());
        assertEquals(EMPRESA, cte.intent.getStringExtra("cnpjEmitente"));
        // Only the tapped row's key is passed, as a one-element list.
        assertEquals(java.util.Collections.singletonList(chave), cte.intent.getSerializableExtra("chavesAcesso"));
        // A failed conversion comes back with its message and the list stays.
        shadowOf(a).receiveResult(cte.intent, 2, new Intent().putExtra("mensagemConversao", "NF-e sem valor"));
        assertFalse(a.isFinishing());
        assertEquals("NF-e sem valor", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The key is read again from position 0 for the MDF-e case.
        chave = adapter(a).getItem(0).getChaveAcesso();
        menu(a, 0, R.id.menu_nfe_gerar_mdfe);
        ShadowActivity.IntentForResult mdfe = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(NovoMdfeActivity.class.getName(), mdfe.intent.getComponent().getClassName());
        // origem is expected to be 1 when the MDF-e screen is opened from a list of keys. The
        // capture test expects the same value.
        assertEquals(1, mdfe.intent.getIntExtra("origem", 0));
        assertEquals(EMPRESA, mdfe.intent.getStringExtra("cnpjEmitente"));
        assertEquals(java.util.Collections.singletonList(chave), mdfe.intent.getSerializableExtra("chavesAcesso"));
        // The MDF-e is sent: this screen closes and tells the main screen to show the MDF-e list.
        shadowOf(a).receiveResult(mdfe.intent, Activity.RESULT_OK, null);
        // A successful MDF-e closes the list. The list's own result code is what main then
        // receives.
        assertTrue(a.isFinishing());
        // Hands the list's result code to MainActivity. The explicit intent for
        // NfeRecebidaActivity lets receiveResult find the request main made for it.
        shadowOf(main).receiveResult(new Intent(main, NfeRecebidaActivity.class), shadowOf(a).getResultCode(), null);
        // Only after restart and resume does MainActivity switch its title to the MDF-e list.
        mc.restart().resume();
        waitUntil(() -> true);
        assertEquals("Lista de MDF-e", ((Toolbar) main.findViewById(R.id.toolbarMain)).getTitle().toString());
    }

    static String total(Activity c) {
        // The running count of captured keys, shown as plain text.
        return ((TextView) c.findViewById(R.id.txt_total_nfe)).getText().toString();
    }

    static View linha(Activity c, int pos) {
        RecyclerView rv = c.findViewById(R.id.rvCapturaNfe);
        // Same fixed-size layout as layout(), applied to the capture list so that its row holders
        // exist.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** CT-e list's "ler NF-e": the scanner opens at once; the screen started with gerarCte. */
    static CapturarNfeActivity capturar(MainActivity main, int botao) {
        main.findViewById(botao).performClick();
        // The capture screen is built from the intent MainActivity sent, which tells it whether
        // the target is a CT-e or an MDF-e.
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(CapturarNfeActivity.class.getName(), it.getComponent().getClassName());
        CapturarNfeActivity c = Robolectric.buildActivity(CapturarNfeActivity.class, it).setup().get();
        // The capture screen must start a scan for a result as soon as it opens.
        ShadowActivity.IntentForResult scan = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        return c;
    }

    static void ler(Activity c, String chave) {
        // Builds a scan intent with IntentIntegrator instead of taking one from the queue. This
        // lets a test answer many scans after the single scan the screen started.
        Intent scan = new IntentIntegrator(c).createScanIntent();
        // A null key is answered as a cancelled scan without data.
        escanear(c, scan, chave == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, chave);
    }

    @Test
    public void capturaVariasNotasEGeraCte() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button exists only once MainActivity has loaded its content.
        waitUntil(() -> main.findViewById(R.id.fbLerNfe) != null);
        CapturarNfeActivity c = capturar(main, R.id.fbLerNfe);
        Button gerar = c.findViewById(R.id.btn_converter_cte_mdfe);
        assertEquals("Gerar CT-e", gerar.getText().toString());
        String k1 = novaChave(), k2 = novaChave();
        ler(c, k1);
        waitUntil(() -> total(c).equals("1"));
        ler(c, k2);
        waitUntil(() -> total(c).equals("2"));
        String tela = screen(c);
        // Each row shows the number and series from the key, read at positions 25 to 34 and 22 to
        // 25.
        assertTrue(tela, tela.contains(k2.substring(25, 34) + " / " + k2.substring(22, 25)));
        // The issuer CNPJ is taken from positions 6 to 20 of the key and formatted by Util.
        assertTrue(tela, tela.contains(Util.formatCNPJ(k2.substring(6, 20))) && tela.contains("Recuperado com sucesso"));
        assertTrue(gerar.isEnabled());

        // The same key twice, a key with a wrong digit and a cancelled scan add nothing.
        ler(c, k1);
        waitUntil(() -> snack(c).contains("Esta nota fiscal já foi adicionada"));
        // Remembers the latest dialog. If the wrong key below caused a server query, a new dialog
        // would take its place.
        Dialog antes = ShadowDialog.getLatestDialog();
        ler(c, k1.substring(0, 43) + ((k1.charAt(43) - '0' + 1) % 10));
        waitUntil(() -> snack(c).contains("Chave de acesso da NF-e inválida"));
        assertSame(antes, ShadowDialog.getLatestDialog());
        ler(c, null);
        // A cancelled scan gives a toast, not a snackbar.
        assertEquals("Não foi possível fazer a leitura da chave de acesso", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("2", total(c));

        // A key the server refuses (no such UF) is listed in error, blocks "Gerar", can be queried
        // again in place and removed.
        String k = "99" + k1.substring(2, 43);
        String ruim = k + Util.calculaDigitoVerificador(k);
        ler(c, ruim);
        waitUntil(() -> total(c).equals("3"));
        // The row stays in the list with the server's message, which names the key.
        assertTrue(screen(c), screen(c).contains("UF inválida na chave " + ruim));
        // One row in error is enough to disable Gerar.
        assertFalse(gerar.isEnabled());
        linha(c, 2).findViewById(R.id.btn_menu_captura).performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // The re-query item is shown for the row in error.
        assertTrue(p.getMenu().findItem(R.id.menu_reconsulta_nfe).isVisible());
        p.getMenu().performIdentifierAction(R.id.menu_reconsulta_nfe, 0);
        waitUntil(() -> true);
        // Querying again gets the same refusal, so the row stays and the count is still 3.
        assertEquals("3", total(c));
        linha(c, 2).findViewById(R.id.btn_menu_captura).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_remove_nfe, 0);
        // Removing the row in error lowers the count and turns Gerar back on.
        assertEquals("2", total(c));
        assertTrue(gerar.isEnabled());
        linha(c, 0).findViewById(R.id.btn_menu_captura).performClick();
        // A row read without error hides the re-query item.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_reconsulta_nfe).isVisible());

        gerar.performClick();
        Intent cte = shadowOf(c).getNextStartedActivity();
        assertEquals(NovoCteActivity.class.getName(), cte.getComponent().getClassName());
        assertEquals(EMPRESA, cte.getStringExtra("cnpjEmitente"));
        // Only the valid keys are sent, in the order they were read. The removed key is not among
        // them.
        assertEquals(java.util.Arrays.asList(k1, k2), cte.getSerializableExtra("chavesAcesso"));
    }

    @Test
    public void capturaDaListaDeMdfeGeraMdfe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer(main, "Lista de MDF-e");
        // The capture button belongs to the MDF-e list and exists only after that list is shown.
        waitUntil(() -> main.findViewById(R.id.btn_ler_nfe_mdfe) != null);
        CapturarNfeActivity c = capturar(main, R.id.btn_ler_nfe_mdfe);
        Button gerar = c.findViewById(R.id.btn_converter_cte_mdfe);
        assertEquals("Gerar MDF-e", gerar.getText().toString());
        // With no key read yet, Gerar stays disabled.
        assertFalse(gerar.isEnabled());
        String k1 = novaChave();
        ler(c, k1);
        waitUntil(gerar::isEnabled);
        gerar.performClick();
        ShadowActivity.IntentForResult mdfe = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(NovoMdfeActivity.class.getName(), mdfe.intent.getComponent().getClassName());
        assertEquals(1, mdfe.intent.getIntExtra("origem", 0));
        assertEquals(java.util.Collections.singletonList(k1), mdfe.intent.getSerializableExtra("chavesAcesso"));
        shadowOf(c).receiveResult(mdfe.intent, Activity.RESULT_OK, null);
        // A successful MDF-e closes the capture screen.
        assertTrue(c.isFinishing());
    }

    static SearchView pesquisa(Activity a) {
        // The SearchView is the action view of the toolbar's search item.
        return (SearchView) ((Toolbar) a.findViewById(R.id.tbNfeRecebida)).getMenu().findItem(R.id.searchToolbar).getActionView();
    }

    @Test
    public void pesquisaPorCamposEDepoisDeImportar() {
        NfeRecebidaActivity a = abrir(Robolectric.buildActivity(MainActivity.class).setup().get());
        String chave = novaChave();
        a.findViewById(R.id.fbLerNfe).performClick();
        // Takes the scanner intent from the started-activity queue and answers it with the new
        // key.
        escanear(a, shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, chave);
        waitUntil(() -> row(a, chave) != null);
        int todas = adapter(a).getItemCount();
        List<RetListaNfeRecebida.Nfe> lista = new ArrayList<>();
        // Snapshot of all rows, including the new one. The expected count for each query is
        // computed from this list.
        for (int i = 0; i < todas; i++) lista.add(adapter(a).getItem(i));
        SearchView sv = pesquisa(a);
        // Names match in any case, CNPJs and keys as typed, the status by its name.
        java.util.Map<String, java.util.function.Predicate<RetListaNfeRecebida.Nfe>> casos = new java.util.LinkedHashMap<>();
        // An upper-case query is expected to match the lower-cased issuer name.
        casos.put("INDÚSTRIA METALÚRGICA", n -> n.getNomeEmitente().toLowerCase().contains("indústria metalúrgica"));
        casos.put("12345678000195", n -> n.getCnpjCpfEmitente().equals("12345678000195"));
        // The last 14 digits of the key match only the new note.
        casos.put(chave.substring(30), n -> n.getChaveAcesso().equals(chave));
        casos.put("importada", n -> n.getStatus() == StatusNfeRecebida.IMPORTADA);
        for (java.util.Map.Entry<String, java.util.function.Predicate<RetListaNfeRecebida.Nfe>> c : casos.entrySet()) {
            // A query that matches nothing first empties the list. This way the next wait cannot
            // pass on the count left by the previous case.
            sv.setQuery("nada assim", false);
            waitUntil(() -> adapter(a).getItemCount() == 0);
            sv.setQuery(c.getKey(), false);
            long n = lista.stream().filter(c.getValue()).count();
            // The shown count must equal the number of snapshot rows that the case's rule accepts.
            waitUntil(() -> adapter(a).getItemCount() == n);
            // The new note must be kept by every query in the map.
            assertNotNull(c.getKey(), row(a, chave));
        }

        // A note imported while a search is shown stays in the list once the search is cleared.
        sv.setQuery(chave.substring(30), false);
        waitUntil(() -> adapter(a).getItemCount() == 1);
        String outra = novaChave();
        a.findViewById(R.id.fbLerNfe).performClick();
        escanear(a, shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, outra);
        // The note imported during the search must show up in the filtered list.
        waitUntil(() -> row(a, outra) != null);
        sv.setQuery("", false);
        // Clearing the search must show the full list, including the note imported during the
        // search.
        waitUntil(() -> adapter(a).getItemCount() == todas + 1);
        assertNotNull(row(a, outra));
    }

    @Test
    public void sessaoExpiradaLevaAoLogin() throws Exception {
        // Replaces the token that login stored, so the screen's first server call is rejected.
        Prefs.setString(RuntimeEnvironment.getApplication(), "uscToken", "expirado");
        // Built without an intent, straight into the list, so no MainActivity is involved.
        NfeRecebidaActivity a = Robolectric.buildActivity(NfeRecebidaActivity.class).setup().get();
        // Accepts both the framework AlertDialog and the appcompat one.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        String tela = texts(d.getWindow().getDecorView(), new ArrayList<>()).toString();
        assertTrue(tela, tela.contains("Erro de Autenticação"));
        // Takes the positive button of whichever dialog type was shown.
        Button ok = d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        waitUntil(() -> true);
        // Confirming the dialog must close the list and open LoginActivity.
        assertTrue(a.isFinishing());
        assertEquals(br.com.alnevan.mobile.osb.express.view.activity.LoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
