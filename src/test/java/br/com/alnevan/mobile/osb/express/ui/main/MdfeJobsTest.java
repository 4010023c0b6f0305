/*
 * Robolectric tests of the MDF-e screens driven from the launcher: splash, Main's list, the filter
 * screen, the detail, the closing screen, and printing and sharing, all backed by ServerTest's
 * SERVER. Tests that change a document first create their own through autorizado() or saveDraft(),
 * copied from seed MDF-e 32, so the seed rows asserted elsewhere stay as they are. Main's
 * ActivityController is kept in controller, so helpers can stop and restart Main around each
 * screen it starts, and results are handed back with receiveResult. Printing is caught by
 * PrintStandIn, which keeps the app's PrintDocumentAdapter for assertPrinted to drive.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.DetalheMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.MunicipioEncerramentoActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The MDF-e jobs from the launcher against the stub server: list, filter screen, detail, close,
 * cancel, print and share. Documents that a test changes are its own (see autorizado()).
 */
@Config(shadows = MdfeJobsTest.PrintStandIn.class)
public class MdfeJobsTest extends ServerTest {
    /**
     * The company whose MDF-e the list starts on; it is also the CIOT's CNPJ and the filter of the
     * seed query.
     */
    static final String CNPJ = "11222333000181";
    /**
     * Static, so the login request runs only while no token is held and later tests reuse it;
     * http() sends it once it is set.
     */
    static String token;

    @Before
    public void login() throws Exception {
        // Cleared for each test, so an adapter left by an earlier print cannot satisfy
        // assertPrinted's wait.
        PrintStandIn.adapter = null;
        // FileProvider keeps its roots for the JVM, while Robolectric gives each test other directories.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The token is read from user.authToken in the login response and kept for the rest of the
        // run.
        if (token == null) token = JsonParser.parseString(http("POST", "/central/service/authenticate/user",
                "{\"username\":\"demo\",\"password\":\"demo123\",\"app\":\"osb\",\"enviroment\":\"1\"}"))
                .getAsJsonObject().getAsJsonObject("user").get("authToken").getAsString();
        Context c = RuntimeEnvironment.getApplication();
        Prefs.setString(c, "uscToken", token);
        Prefs.setString(c, "nameUsc", "Usuário Demo");
        Prefs.setString(c, "listaEmpresa", CNPJ);
        // Unlike the client tests, the list's starting period is stored as SETE_DIAS.
        Prefs.setString(c, "listaIniciar", "SETE_DIAS");
    }

    @Test
    public void listShowsTheCompanysMdfeNewestFirstRefreshesAndFilters() throws Exception {
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        // row() joins status, states and gross weight with commas; seed 33 is expected cancelled,
        // SP / RJ, with the weight in Brazilian number format.
        assertEquals("Cancelado, SP / RJ, 2.100,000", row(rv, "00000033"));
        int n = rv.getAdapter().getItemCount();
        // Each number must be strictly larger than the next, so the list runs newest first with no
        // repeats.
        for (int i = 1; i < n; i++) assertTrue(numero(rv, i - 1) > numero(rv, i));

        search(main, "RJ");
        // The filter answers later, so the test waits for the count to drop and then checks that
        // each remaining row shows RJ in some text.
        waitUntil(() -> rv.getAdapter().getItemCount() < n);
        assertTrue(rv.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) assertTrue(texts(at(rv, i)).contains("RJ"));
        search(main, "");
        waitUntil(() -> rv.getAdapter().getItemCount() == n);

        // A draft saved straight on the server appears only after a refresh, and as the newest
        // document it must take row 0.
        int novo = saveDraft();
        refresh(main);
        waitUntil(() -> rv.getAdapter().getItemCount() == n + 1);
        assertEquals(novo, numero(rv, 0));
    }

    @Test
    public void filterScreenReloadsTheListForAnotherCompanyAndPeriod() {
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        search(main, "sp");
        search(main, "");
        SearchActivity search = openSearch(main);
        android.widget.Spinner sp = search.findViewById(R.id.sp_Empresa);
        // Two companies are expected for the demo login, with the stored CNPJ selected first.
        waitUntil(() -> sp.getCount() == 2);
        assertEquals(CNPJ, ((br.com.alnevan.mobile.osb.express.model.entity.RetListCompany.Company) sp.getSelectedItem()).getFederalTaxNumber());
        sp.setSelection(1);
        pick(search, PeriodoDias.TRINTA_DIAS);
        search.findViewById(R.id.btn_filtrar).performClick();
        assertTrue(search.isFinishing());
        android.content.Intent data = shadowOf(search).getResultIntent();
        // The filter screen finishes with result code 1 and the chosen company under
        // mCnpjEmitente.
        assertEquals(1, shadowOf(search).getResultCode());
        assertEquals("44555666000181", data.getStringExtra("mCnpjEmitente"));
        // Main was stopped by openSearch; back() delivers the result and restarts Main, and the
        // list then reloads for the other company.
        back(main, shadowOf(main).getNextStartedActivity(), 1, data);
        waitUntil(() -> row(rv, "00000012") != null);
        assertEquals("Autorizado, PR / BA, 5.200,000", row(rv, "00000012"));
        // Row 33 belongs to CNPJ, so its absence shows the list was replaced, not merged.
        assertNull(row(rv, "00000033"));
        // A lower-case query still finds the PR row.
        search(main, "pr");
        waitUntil(() -> row(rv, "00000012") != null);
    }

    @Test
    public void filterScreenWantsBothDatesAndTakesAStartAfterTheEndAsPicked() {
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        SearchActivity search = openSearch(main);
        android.widget.EditText ini = search.findViewById(R.id.edtDtInicio), fim = search.findViewById(R.id.edtDtFinal);
        // The date fields show only once OUTRA_DATA is picked.
        assertEquals(View.GONE, ini.getVisibility());
        pick(search, PeriodoDias.OUTRA_DATA);
        assertEquals(View.VISIBLE, ini.getVisibility());
        search.findViewById(R.id.btn_filtrar).performClick();
        assertFalse(search.isFinishing());
        assertEquals("Informe a data de inicio", ini.getError().toString());
        assertEquals("Informe a data final", fim.getError().toString());

        // The code checks only that both dates are there: a start after the end goes to the server as it is.
        date(search, R.id.btnDtInicio, 2026, 0, 20);
        date(search, R.id.btnDtFinal, 2026, 0, 10);
        search.findViewById(R.id.btn_filtrar).performClick();
        assertTrue(search.isFinishing());
        android.content.Intent data = shadowOf(search).getResultIntent();
        // The start date is sent at the day's first second and the end date at its last, both as
        // yyyy-MM-dd HH:mm:ss.
        assertEquals("2026-01-20 00:00:00", data.getStringExtra("mDtInicio"));
        assertEquals("2026-01-10 23:59:59", data.getStringExtra("mDtFinal"));
        back(main, shadowOf(main).getNextStartedActivity(), 1, data);
        // With the start after the end, the server returns no rows.
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void tapOpensTheDetailOfAClosedMdfeAndTheEditorOfADraft() {
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        rowView(rv, "00000034").performClick();
        // A draft, number 34, opens the MDF-e editor instead of the detail.
        assertEquals(br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        rowView(rv, "00000031").performClick();
        android.content.Intent i = shadowOf(main).getNextStartedActivity();
        DetalheMdfeActivity det = Robolectric.buildActivity(DetalheMdfeActivity.class, i).setup().get();
        waitUntil(() -> ((TextView) det.findViewById(R.id.txt_det_status_mdfe)).getText().length() > 0);
        det.getWindow().getDecorView().measure(0, 0);
        String shown = texts(det.getWindow().getDecorView());
        // texts() ends each view's text with '|', so s + "|" checks that some view's text ends
        // with s. The leading space in " 08:40:00" means the time follows other text in the same
        // view.
        for (String s : new String[]{"000000031/001", " 08:40:00", "ENCERRADO", "Transportadora Alnevan Demo Ltda", "11.222.333/0001-81",
                "Campinas / SP", "Rio de Janeiro / RJ", "SP / RJ", "ABC1D23 / SP", "DEF4G56 / SP", "João da Silva", "123.456.789-09",
                "Carga Geral", "Peças metálicas", "2.100,000", "25.400,00", "Seguradora Porto Demo S.A.", "APL-2024-0001", "Sem observações"})
            assertTrue(s + " in " + shown, shown.contains(s + "|"));
        // A closed document offers neither close nor cancel.
        assertEquals(View.GONE, det.findViewById(R.id.fb_encerrar_mdfe).getVisibility());
        assertEquals(View.GONE, det.findViewById(R.id.fb_cancelar_mdfe).getVisibility());
    }

    @Test
    public void closeAnAuthorizedMdfeAtThePickedMunicipality() throws Exception {
        // A fresh authorized MDF-e, so closing it leaves the seed unchanged.
        int numero = autorizado();
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        ActivityController<DetalheMdfeActivity> dc = openDetail(main, rv, numero);
        DetalheMdfeActivity det = dc.get();
        assertEquals("AUTORIZADO", ((TextView) det.findViewById(R.id.txt_det_status_mdfe)).getText().toString());
        // The CIOT added by autorizado() is shown on the detail.
        assertTrue(texts(det.getWindow().getDecorView()).contains("999888777666|"));
        det.findViewById(R.id.fb_encerrar_mdfe).performClick();
        android.content.Intent i = shadowOf(det).getNextStartedActivity();
        MunicipioEncerramentoActivity enc = Robolectric.buildActivity(MunicipioEncerramentoActivity.class, i).setup().get();
        android.widget.ListView l = enc.findViewById(R.id.lst_municipio_encerramento);
        // Two municipalities: the seed's unloading place and the Caxias do Sul copy added by
        // autorizado().
        assertEquals(2, l.getCount());
        enc.findViewById(R.id.btn_confirmar_encerramento).performClick();
        waitUntil(() -> true);
        // text() fails unless some view shows exactly this message.
        text(enc, "O município de encerramento não foi selecionado");
        assertFalse(enc.isFinishing());
        // Position 1 is the copied place, whose IBGE code 4305108 is checked on the second try.
        l.performItemClick(null, 1, 1);
        ((TextView) enc.findViewById(R.id.txt_data_encerramento)).setText("");
        // The date field, filled by default, was just cleared, so this time the date check is the
        // one that fires.
        enc.findViewById(R.id.btn_confirmar_encerramento).performClick();
        waitUntil(() -> true);
        text(enc, "A data de encerramento não foi informada");
        assertFalse(enc.isFinishing());
        // A day before the emission: the server refuses it and the detail shows its message.
        java.util.Calendar ontem = java.util.Calendar.getInstance();
        ontem.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // Calendar months and DatePicker months are both zero-based, so the values pass through
        // unchanged.
        date(enc, R.id.btn_data_encerramento, ontem.get(java.util.Calendar.YEAR), ontem.get(java.util.Calendar.MONTH), ontem.get(java.util.Calendar.DAY_OF_MONTH));
        enc.findViewById(R.id.btn_confirmar_encerramento).performClick();
        // The result is handed over as RESULT_OK by hand; the closing screen only picks, and the
        // server's refusal comes back through the detail.
        shadowOf(det).receiveResult(i, Activity.RESULT_OK, shadowOf(enc).getResultIntent());
        waitUntil(() -> texts(det.getWindow().getDecorView()).contains("Data de encerramento anterior à emissão do MDF-e|"));
        assertEquals("AUTORIZADO", ((TextView) det.findViewById(R.id.txt_det_status_mdfe)).getText().toString());

        det.findViewById(R.id.fb_encerrar_mdfe).performClick();
        i = shadowOf(det).getNextStartedActivity();
        enc = Robolectric.buildActivity(MunicipioEncerramentoActivity.class, i).setup().get();
        // On reopening, the closing date starts at today in dd/MM/yyyy.
        assertEquals(todayBr(), ((TextView) enc.findViewById(R.id.txt_data_encerramento)).getText().toString());
        ((android.widget.ListView) enc.findViewById(R.id.lst_municipio_encerramento)).performItemClick(null, 1, 1);
        enc.findViewById(R.id.btn_confirmar_encerramento).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(enc).getResultCode());
        assertEquals("4305108", shadowOf(enc).getResultIntent().getStringExtra("ibge"));
        shadowOf(det).receiveResult(i, Activity.RESULT_OK, shadowOf(enc).getResultIntent());
        waitUntil(() -> "ENCERRADO".equals(((TextView) det.findViewById(R.id.txt_det_status_mdfe)).getText().toString()));
        text(det, "Encerrado com sucesso");
        assertEquals(View.GONE, det.findViewById(R.id.fb_encerrar_mdfe).getVisibility());
        // Main, stopped by openDetail, is restarted so that its list shows the new status once it
        // reloads.
        controller.restart().start().resume();
        waitUntil(() -> "Encerrado".equals(status(rv, numero)));
    }

    @Test
    public void cancelAnAuthorizedMdfeWithAJustificationOfFifteenCharacters() throws Exception {
        int numero = autorizado();
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        DetalheMdfeActivity det = openDetail(main, rv, numero).get();
        // "  curta demais  " is 16 characters but 12 once trimmed, and it is refused. "Carga
        // devolvida" is exactly 15 and accepted, so the length is taken after trimming and 15
        // passes.
        justify(det, "  curta demais  ");
        text(det, "Justificativa deve ser maior que 15 caracteres");
        assertEquals("AUTORIZADO", ((TextView) det.findViewById(R.id.txt_det_status_mdfe)).getText().toString());
        justify(det, "Carga devolvida");
        waitUntil(() -> "CANCELADO".equals(((TextView) det.findViewById(R.id.txt_det_status_mdfe)).getText().toString()));
        text(det, "Cancelado com sucesso");
        assertEquals(View.GONE, det.findViewById(R.id.fb_cancelar_mdfe).getVisibility());
        controller.restart().start().resume();
        waitUntil(() -> "Cancelado".equals(status(rv, numero)));
    }

    @Test
    public void swipeRightPrintsAndSwipeLeftSharesThePdfOfAnAuthorizedCancelledOrClosedMdfe() throws Exception {
        MainActivity main = openList();
        RecyclerView rv = main.findViewById(R.id.rvListaMdfe);
        // Swipes on draft 34 in both directions must neither print nor share. The 300 ms sleep and
        // waitUntil give any late answer time to show before the negative checks.
        swipe(rv, "00000034", androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
        swipe(rv, "00000034", androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        Thread.sleep(300);
        waitUntil(() -> true);
        assertNull("a draft has no PDF", PrintStandIn.adapter);
        assertNull(shadowOf(main).peekNextStartedActivity());
        swipe(rv, "00000031", androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
        // A right swipe prints; assertPrinted looks for the document number in the PDF text.
        assertPrinted("Numero: 31 ");
        // A left swipe shares through the chooser.
        swipe(rv, "00000033", androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        assertShared(main, "Numero: 33 ");
    }

    @Test
    public void detailMenuPrintsAndSharesThePdf() throws Exception {
        MainActivity main = openList();
        DetalheMdfeActivity det = openDetail(main, main.findViewById(R.id.rvListaMdfe), 33).get();
        det.findViewById(R.id.fb_imprimir_mdfe).performClick();
        assertPrinted("Numero: 33 ");
        // This share comes after a print in the same test, so it relies on assertPrinted having
        // cleared the FileProvider cache.
        det.findViewById(R.id.fb_compartilha_mdfe).performClick();
        assertShared(det, "Numero: 33 ");
    }

    /** The device's print service: keeps the document adapter the app hands to PrintManager. */
    @Implements(PrintManager.class)
    public static class PrintStandIn {
        /**
         * Static, so the test's static helpers can read the adapter handed to print().
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter a, PrintAttributes attributes) {
            adapter = a;
            // No PrintJob is returned; the tests need only the adapter.
            return null;
        }
    }

    // ---- helpers
    ActivityController<MainActivity> controller;

    /** From the launcher: with the stored session the splash opens Main; then the drawer's "Lista de MDF-e". */
    MainActivity openList() {
        // The splash is built from the launcher intent; with the token stored by login(), it must
        // choose Main.
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(br.com.alnevan.mobile.osb.express.ui.splash.SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        android.content.Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = controller.get();
        // click() climbs from the drawer label to the parent that holds the click listener.
        click(text(main, "Lista de MDF-e"));
        // More than two rows means the list has loaded its seed documents.
        waitUntil(() -> main.findViewById(R.id.rvListaMdfe) != null && ((RecyclerView) main.findViewById(R.id.rvListaMdfe)).getAdapter().getItemCount() > 2);
        // Activities started so far are dropped, so later getNextStartedActivity calls see only
        // what the test triggers.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Main comes back to the front with the result of the screen it started. */
    void back(MainActivity main, android.content.Intent started, int code, android.content.Intent data) {
        // Delivers the result to Main first, then restarts Main, which openSearch left stopped.
        shadowOf(main).receiveResult(started, code, data);
        controller.restart().start().resume();
    }

    SearchActivity openSearch(MainActivity main) {
        main.findViewById(R.id.btn_pesquisa_mdfe).performClick();
        // Main is paused and stopped as it would be behind the new screen; back() restarts it
        // later.
        controller.pause().stop();
        // peek leaves the intent queued, so the test can take it again with getNextStartedActivity
        // when passing the result to back().
        android.content.Intent i = shadowOf(main).peekNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, i).setup().get();
    }

    static void date(Activity a, int button, int y, int m, int d) {
        a.findViewById(button).performClick();
        // The button is expected to show a DatePickerDialog, taken here as the latest dialog.
        android.app.DatePickerDialog dp = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dp.updateDate(y, m, d);
        dp.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    static void pick(SearchActivity search, PeriodoDias p) {
        android.widget.ListView l = search.findViewById(R.id.listaDatas);
        // The list position is the enum's ordinal, so the list must show the PeriodoDias values in
        // declaration order.
        l.performItemClick(null, p.ordinal(), p.ordinal());
    }

    static View rowView(RecyclerView rv, String numero) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = at(rv, i);
            if (numero.equals(((TextView) v.findViewById(R.id.nrDocMdfe)).getText().toString())) return v;
        }
        // Unlike row(), a missing number fails the test at once.
        throw new AssertionError("no row " + numero);
    }

    ActivityController<DetalheMdfeActivity> openDetail(MainActivity main, RecyclerView rv, int numero) {
        // The number is padded to eight digits as the rows show it: 31 becomes 00000031.
        rowView(rv, Util.preencheZeroEsquerda("" + numero, 8)).performClick();
        android.content.Intent i = shadowOf(main).getNextStartedActivity();
        // Main is paused and stopped behind the detail, and tests restart it through controller.
        controller.pause().stop();
        ActivityController<DetalheMdfeActivity> dc = Robolectric.buildActivity(DetalheMdfeActivity.class, i).setup();
        // Waiting for the status text means the detail has loaded from the server.
        waitUntil(() -> ((TextView) dc.get().findViewById(R.id.txt_det_status_mdfe)).getText().length() > 0);
        return dc;
    }

    static void justify(DetalheMdfeActivity det, String text) {
        det.findViewById(R.id.fb_cancelar_mdfe).performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The cancel button opens an AlertDialog whose message states the rule; the justification
        // goes into its edtJustificativa field.
        assertEquals("Informe uma justificativa maior que 15 caracteres.", shadowOf(d).getMessage().toString());
        ((TextView) d.findViewById(R.id.edtJustificativa)).setText(text);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /** Lays out and writes the handed document as the print service would; it must be the server's PDF. */
    static void assertPrinted(String content) throws Exception {
        // onLayout gets no old or new attributes, and the callback records whether the layout
        // reported a change, which must be true.
        waitUntil(() -> PrintStandIn.adapter != null);
        boolean[] laidOut = {false};
        PrintStandIn.adapter.onLayout(null, null, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(PrintDocumentInfo info, boolean changed) { laidOut[0] = changed; }
        }, null);
        assertTrue(laidOut[0]);
        java.io.File out = java.io.File.createTempFile("print", ".pdf");
        // Holds the pages passed to onWriteFinished so they can be checked after onWrite returns.
        PageRange[][] pages = {null};
        // Left open: closing a descriptor needs java.io opened to Robolectric on this JDK.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
        // The page check right after reads the callback's result with no wait, so onWrite must
        // finish before it returns.
        PrintStandIn.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override public void onWriteFinished(PageRange[] p) { pages[0] = p; }
        });
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, pages[0]);
        // ISO-8859-1 maps each byte to one char, so a binary PDF can be searched for ASCII text.
        String pdf = new String(java.nio.file.Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(content));
        // Reset so that a later print in the same test waits for a new adapter.
        PrintStandIn.adapter = null;
        // FileProvider keeps its roots for the JVM, while Robolectric gives each test other directories.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The chooser wraps ACTION_SEND application/pdf with the FileProvider's content uri of the saved PDF. */
    static void assertShared(Activity a, String content) throws Exception {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        android.content.Intent chooser = shadowOf(a).getNextStartedActivity();
        // The shared intent must be a chooser wrapping the real ACTION_SEND under EXTRA_INTENT.
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        android.net.Uri uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The content uri's authority is the app's package name.
        assertEquals("br.com.alnevan.mobile.osb.express", uri.getAuthority());
        // The PDF is read back through the app's ContentResolver from the shared uri.
        String pdf = new String(a.getContentResolver().openInputStream(uri).readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(content));
    }

    static void swipe(RecyclerView rv, String numero, int direction) throws Exception {
        View row = rowView(rv, numero);
        // Finds the list's ItemTouchHelper among its decorations and calls its callback's onSwiped
        // directly with the row's holder, as a finished swipe would; with no helper attached,
        // nothing happens.
        for (int i = 0; i < rv.getItemDecorationCount(); i++)
            if (rv.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ((androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(rv.getItemDecorationAt(i))).onSwiped(rv.getChildViewHolder(row), direction);
            }
    }

    static String status(RecyclerView rv, int numero) {
        String r = row(rv, Util.preencheZeroEsquerda("" + numero, 8));
        // The status is the text before the first comma, so "Cancelado, SP / RJ, 2.100,000" gives
        // Cancelado; the result is null when the row is absent.
        return r == null ? null : r.split(",")[0];
    }

    static String todayBr() {
        // Today's date in the default zone, in the dd/MM/yyyy form the closing screen shows.
        return new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
    }

    /**
     * A counter added to the time, so two keys made in the same microsecond still differ.
     */
    static int seq;

    /** A new AUTORIZADO MDF-e of CNPJ, copied from seed nº 32 with fresh document keys, two unloading places and a CIOT. */
    static int autorizado() throws Exception {
        JsonObject m = seedDetail(32);
        // Removing the identity fields and the status lets the server assign a new number, hash
        // and key.
        for (String k : new String[]{"hash", "nrReferencia", "numero", "chaveAcesso", "dataEmissao", "status"}) m.remove(k);
        com.google.gson.JsonArray desc = m.getAsJsonArray("descarregamento");
        // The first unloading place is deep-copied and renamed with its own IBGE code, giving the
        // closing screen two places to choose from.
        JsonObject caxias = desc.get(0).getAsJsonObject().deepCopy();
        caxias.addProperty("municipio", "Caxias do Sul");
        caxias.addProperty("nrIbge", 4305108);
        desc.add(caxias);
        for (com.google.gson.JsonElement d : desc) {
            // Each key is 26 fixed digits, then eight from the time plus counter modulo 100000000,
            // then a 1 and eight more: 43 digits. The check digit from
            // Util.calculaDigitoVerificador makes 44.
            String k = "35261212345678000195550010" + String.format("%08d", (System.nanoTime() / 1000 + seq++) % 100000000) + "1" + "12345678";
            d.getAsJsonObject().getAsJsonArray("documentos").get(0).getAsJsonObject().addProperty("chaveAcesso", k + Util.calculaDigitoVerificador(k));
        }
        JsonObject ciot = new JsonObject();
        ciot.addProperty("ciot", "999888777666");
        ciot.addProperty("cnpjCiot", CNPJ);
        m.getAsJsonObject("modal").getAsJsonObject("rodoviario").getAsJsonArray("ciots").add(ciot);
        // autorizar=true sends the document for authorization as it is saved; the response carries
        // the new hash and number.
        JsonObject r = JsonParser.parseString(http("POST", "/osb/service/mdfe?autorizar=true", m.toString())).getAsJsonObject();
        String st = "";
        // The status is polled at most five times and stops at AUTORIZADO; any other final status
        // fails the assert.
        for (int i = 0; i < 5 && !st.equals("AUTORIZADO"); i++)
            st = JsonParser.parseString(http("GET", "/osb/service/mdfe/" + r.get("hash").getAsString() + "/status", null)).getAsJsonObject().get("status").getAsString();
        assertEquals("AUTORIZADO", st);
        return r.get("numero").getAsInt();
    }

    static View at(RecyclerView rv, int pos) {
        // The list is measured and laid out very tall (1000 x 100000 px), so every position gets a
        // bound holder; otherwise findViewHolderForAdapterPosition returns null for rows off
        // screen.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 100000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int numero(RecyclerView rv, int pos) {
        return Integer.parseInt(((TextView) at(rv, pos).findViewById(R.id.nrDocMdfe)).getText().toString());
    }

    static String row(RecyclerView rv, String numero) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = at(rv, i);
            // The row's status, states and gross weight are joined with ", ", the form the tests
            // compare against.
            if (numero.equals(((TextView) v.findViewById(R.id.nrDocMdfe)).getText().toString()))
                return ((TextView) v.findViewById(R.id.statusMdfe)).getText() + ", " + ((TextView) v.findViewById(R.id.txt_uf_item_mdfe)).getText() + ", " + ((TextView) v.findViewById(R.id.pesoBruto)).getText();
        }
        return null;
    }

    static void search(MainActivity main, String q) {
        // The query is set without submitting, as typing does.
        androidx.appcompat.widget.Toolbar tb = main.findViewById(R.id.toolbarMain);
        ((androidx.appcompat.widget.SearchView) tb.getMenu().findItem(R.id.tb_item_localizar).getActionView()).setQuery(q, false);
    }

    static void refresh(MainActivity main) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout sw = main.findViewById(R.id.sw_lista_mdfe);
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, skipping the drag gesture.
        java.lang.reflect.Field f = sw.getClass().getDeclaredField("mListener");
        f.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(sw)).onRefresh();
    }

    /** Stores a new MDF-e (in typing) for CNPJ, copied from a seed one; returns its number. */
    static int saveDraft() throws Exception {
        JsonObject m = seedDetail(32);
        // Unlike autorizado(), the seed's status is kept and autorizar=false is sent.
        for (String k : new String[]{"hash", "nrReferencia", "numero", "chaveAcesso", "dataEmissao"}) m.remove(k);
        return JsonParser.parseString(http("POST", "/osb/service/mdfe?autorizar=false", m.toString())).getAsJsonObject().get("numero").getAsInt();
    }

    static JsonObject seedDetail(int numero) throws Exception {
        // A wide date range lists every seed MDF-e of CNPJ; the one with the given number is then
        // fetched by hash for its full detail.
        String q = "/osb/service/mdfe?cnpj=" + CNPJ + "&dataInicial=2000-01-01&dataFinal=2100-01-01";
        for (com.google.gson.JsonElement e : JsonParser.parseString(http("GET", q, null)).getAsJsonObject().getAsJsonArray("mdfes"))
            if (e.getAsJsonObject().get("numero").getAsInt() == numero)
                return JsonParser.parseString(http("GET", "/osb/service/mdfe/" + e.getAsJsonObject().get("hash").getAsString(), null)).getAsJsonObject().getAsJsonObject("mdfe");
        throw new AssertionError("no MDF-e " + numero);
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Depth-first walk: each TextView's text is followed by '|', and children are visited in
        // order.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String http(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("X-Alnevan-Token", token);
        // A body is written only when one is given, so GETs pass null.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        // Error answers are read from the error stream and returned rather than failing, so
        // callers see the server's message.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static TextView text(Activity a, String s) {
        List<TextView> found = new ArrayList<>();
        find(a.getWindow().getDecorView(), s, found);
        // Only exact text matches count, and the first match in tree order is returned.
        assertFalse("no view shows " + s, found.isEmpty());
        return found.get(0);
    }

    static void find(View v, String s, List<TextView> found) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) found.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), s, found);
    }

    /**
     * Climbs until it reaches a view with a click listener, stopping at the root.
     */
    static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

}
