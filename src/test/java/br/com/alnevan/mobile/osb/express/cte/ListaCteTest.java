/*
 * Runs the CT-e list, its detail screen, cancelling, printing, sharing and multiple selection
 * against the test server, end to end. Each test logs in through the splash and login screens,
 * makes fresh CT-e through the server's own API with novoCte, then builds activities with
 * Robolectric from the intents the app starts. Answers come back on other threads, so waitUntil
 * pumps the main looper until the screen shows them. Helpers read row texts, swipe through the
 * list's ItemTouchHelper callback, and read the PDFs given to PrintManager or shared through a
 * chooser.
 */
package br.com.alnevan.mobile.osb.express.cte;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowDialog;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.ui.cte.detalhe.DetalheCteActivity;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.main.SearchActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.splash.SplashActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.fragment.ListaCteFragment;

/**
 * Installs the recording PrintManager shadow for every test of this class.
 */
@Config(shadows = ListaCteTest.RecordingPrintManager.class)
public class ListaCteTest extends ServerTest {

    /** Stands in for the device's print service: records what the app hands to PrintManager. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so it keeps its entries across tests; a test that counts prints clears it first.
         */
        static final List<PrintDocumentAdapter> printed = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            printed.add(adapter);
            // The app gets no PrintJob back; the tests only need the adapter.
            return null;
        }
    }

    /** Opens the app from its launcher and logs in as a person does; returns the intent of the main screen. */
    static Intent login() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Starts from the launch intent, as the launcher would, so the splash decides which screen
        // follows.
        android.app.Activity splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Robolectric does not start activities by itself, so the login screen is built from the
        // intent the splash recorded.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, startedActivity(splash, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.edt_login)).setText("demo");
        ((EditText) login.findViewById(R.id.edt_senha)).setText("demo123");
        // The tap sends the typed login and password; the app saves the session token that call()
        // reuses later.
        login.findViewById(R.id.btn_logar).performClick();
        Intent[] next = new Intent[1];
        // Pumps the looper until the login answer has started the main screen, whose intent the
        // tests then build MainActivity from.
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The CT-e list once its rows are laid out. */
    static RecyclerView rows(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.rvListaCte);
        // Rows exist only after the list's answer has filled the adapter.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        // The explicit measure and layout make the RecyclerView create child views for the rows
        // that fit 1000 by 5000 pixels; rows outside are not children.
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row of a CT-e number, once the list shows it. */
    static View row(MainActivity main, int numero) {
        View[] r = new View[1];
        // rows() is called inside the condition so the list is laid out again on each retry,
        // picking up rows that arrived late.
        waitUntil(() -> (r[0] = row(rows(main), numero)) != null);
        return r[0];
    }

    static View row(RecyclerView rv, int numero) {
        // Numbers are matched as shown, eight digits with leading zeros: 55 becomes "00000055".
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text(rv.getChildAt(i), R.id.nrDocCte).equals(String.format("%08d", numero))) return rv.getChildAt(i);
        return null;
    }

    /** Every visible text of a screen, with snackbars, joined by "|". */
    static String screen(View v) {
        StringBuilder b = new StringBuilder();
        // Hidden views and everything under them add nothing, so only what a user sees is matched.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(screen(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The stub server's own API, to make the CT-e of each test (copies of seed CT-e nº 101, sent anew). */
    static JsonObject call(String method, String path, JsonObject body) throws Exception {
        // Talks to the server directly over HttpURLConnection, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + "/osb/service/" + path).openConnection();
        c.setRequestMethod(method);
        // Sends the token the app stored at login, so call() works only after login().
        c.setRequestProperty("X-Alnevan-Token", Prefs.getAuthToken(RuntimeEnvironment.getApplication()));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        // For a status of 400 or more getInputStream throws, which fails the test with the
        // server's error.
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    /** A new CT-e of the default company, issued now: authorized, or left as a draft. Returns its number and hash. */
    static String[] novoCte(boolean autorizar) throws Exception {
        return novoCte(autorizar, false);
    }

    /** naoContribuinte: the recipient (Maria Souza, a CPF in another UF) takes the service, which gives a DIFAL. */
    static String[] novoCte(boolean autorizar, boolean naoContribuinte) throws Exception {
        // Stays null if the seed is missing, and the next request then asks for the CT-e "null".
        String seed = null;
        // The date range is wide enough to list every CT-e of the company; the seed is picked by
        // document number 101.
        for (var e : call("GET", "cte?cnpj=11222333000181&dataInicial=2000-01-01%2000:00:00&dataFinal=2100-01-01%2000:00:00", null).getAsJsonArray("ctes"))
            if (e.getAsJsonObject().get("nrDocumento").getAsInt() == 101) seed = e.getAsJsonObject().get("hash").getAsString();
        JsonObject cte = call("GET", "cte/" + seed, null).getAsJsonObject("cte");
        // Drops the seed's identity and dates so the server gives the copy a new hash, number and
        // emission date.
        for (String k : new String[]{"hash", "nrReferencia", "dataEmissao", "justificativa"}) cte.remove(k);
        if (naoContribuinte) {
            // Replaces the recipient and makes it the service taker; removing the tax and CFOP
            // leaves the server to work them out again, which is where the DIFAL comes from.
            cte.getAsJsonObject("destinatario").addProperty("cnpjCpf", "52998224725");
            cte.getAsJsonObject("destinatario").addProperty("razaoSocial", "Maria Souza");
            cte.addProperty("tipoTomador", "DESTINATARIO");
            cte.remove("imposto");
            cte.remove("cfop");
        }
        // With autorizar=false the CT-e stays a draft; with true the server starts authorizing it.
        JsonObject r = call("POST", "cte?autorizar=" + autorizar, cte);
        String hash = r.get("hash").getAsString();
        // Polls every 10 ms until the server reports AUTORIZADO, so the list and detail later show
        // it as authorized.
        if (autorizar) while (!call("GET", "cte/" + hash + "/status", null).get("status").getAsString().equals("AUTORIZADO")) Thread.sleep(10);
        // Element 0 is the number that n() parses, element 1 the hash used in server paths and
        // intent extras.
        return new String[]{r.get("nrConhecimento").getAsString(), hash};
    }

    /** Taps the CT-e in the list and opens the screen that the tap starts. */
    static DetalheCteActivity abrir(MainActivity main, int numero) {
        row(main, numero).performClick();
        // The detail screen is built from the intent the row tap recorded.
        DetalheCteActivity det = Robolectric.buildActivity(DetalheCteActivity.class, startedActivity(main, DetalheCteActivity.class)).setup().get();
        // A filled status means the detail request has answered and the screen is complete.
        waitUntil(() -> text(det.getWindow().getDecorView(), R.id.status).length() > 0);
        return det;
    }

    static Intent started(android.app.Activity a, java.util.function.Predicate<Intent> which) {
        Intent[] it = new Intent[1];
        // Each poll takes one intent off the queue, so intents that do not match are dropped while
        // waiting.
        waitUntil(() -> (it[0] = shadowOf(a).getNextStartedActivity()) != null && which.test(it[0]));
        return it[0];
    }

    static Intent startedActivity(android.app.Activity a, Class<?> type) {
        return started(a, i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
    }

    /** The PDF a PrintDocumentAdapter writes, run as the print service runs it. */
    static byte[] printedPdf(PrintDocumentAdapter adapter) throws Exception {
        File out = File.createTempFile("print", ".pdf");
        // Layout runs before write, as the print service does; the callbacks ignore their results.
        adapter.onLayout(null, null, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {}, null);
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {});
        // Whatever the adapter wrote to the temp file is the printed document.
        return Files.readAllBytes(out.toPath());
    }

    /** The ACTION_SEND in a chooser: a PDF shared through the app's FileProvider. Returns the PDF text. */
    static String sharedPdf(Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority must be the app's FileProvider, and the read grant must be set, or the
        // receiving app could not open the file.
        assertEquals("br.com.alnevan.mobile.osb.express", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(uri.getPath().startsWith("/external_files/"));
        // Maps the content path under "/external_files/" back to the file in the app's external
        // files directory.
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), uri.getPath().substring("/external_files/".length()));
        // ISO-8859-1 turns each byte into one char, so texts such as "%PDF" and "Numero:" can be
        // searched in the raw bytes.
        return new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
    }

    static Object field(Object o, Class<?> c, String name) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        // Opens private fields of library classes, such as a listener or callback the app set.
        f.setAccessible(true);
        return f.get(o);
    }

    /** A swipe of the row, as the list's ItemTouchHelper draws and reports it. */
    static void swipe(MainActivity main, int numero, int direction) throws Exception {
        View row = row(main, numero);
        RecyclerView rv = main.findViewById(R.id.rvListaCte);
        // The list's swipe handler is one of its item decorations, so it is found by type.
        for (int i = 0; i < rv.getItemDecorationCount(); i++)
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ItemTouchHelper.Callback cb = (ItemTouchHelper.Callback) field(rv.getItemDecorationAt(i), ItemTouchHelper.class, "mCallback");
                // Draws the swipe first, as a finger would: dx is -300 for LEFT and 300 for RIGHT.
                cb.onChildDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 200, android.graphics.Bitmap.Config.ARGB_8888)), rv,
                        rv.getChildViewHolder(row), direction == ItemTouchHelper.LEFT ? -300 : 300, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
                // Then reports the finished swipe in that direction, which starts the row's print
                // or share.
                cb.onSwiped(rv.getChildViewHolder(row), direction);
            }
    }

    /** Opens the screen's floating menu and taps one of its buttons. */
    static void fab(android.app.Activity a, int menu, int button) {
        ((FloatingActionMenu) a.findViewById(menu)).open(false);
        // open(false) opens the menu without animation, so its button can be clicked at once.
        a.findViewById(button).performClick();
    }

    static Toolbar toolbar(MainActivity main) {
        return main.findViewById(R.id.toolbarMain);
    }

    static int n(String[] cte) {
        // Parses the number from the pair novoCte returns.
        return Integer.parseInt(cte[0]);
    }

    /**
     * Default company list: refresh, row contents, text search, and a filter switched to the other
     * company.
     */
    @Test
    public void listaDaEmpresaPadraoAtualizaBuscaEFiltraPorOutraEmpresa() throws Exception {
        Intent inicio = login();
        String[] a = novoCte(true);
        // MainActivity reads this stored start period when it loads the list.
        Prefs.setString(RuntimeEnvironment.getApplication(), "listaIniciar", "SETE_DIAS"); // start-up period, as Settings stores it
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, inicio).setup();
        MainActivity main = ctl.get();
        RecyclerView rv = main.findViewById(R.id.rvListaCte);
        // The refresh listener is read from the layout and called directly, as a pull-down would.
        SwipeRefreshLayout sw = main.findViewById(R.id.swRefreshListaCte);
        ((SwipeRefreshLayout.OnRefreshListener) field(sw, SwipeRefreshLayout.class, "mListener")).onRefresh();
        // The spinner is off right after the refresh, with the list reloading behind it.
        assertFalse(sw.isRefreshing());
        View row = row(main, n(a));
        assertEquals("Autorizado", text(row, R.id.statusCte));
        assertEquals("Rem: Indústria Metalúrgica Paulista S.A.", text(row, R.id.emitFanNomeCte));
        assertEquals("Dest: Comércio de Alimentos Rio Ltda", text(row, R.id.destFanNomeCte));
        // The freight is shown in Brazilian format, with dot grouping and comma decimals.
        assertEquals("1.808,70", text(row, R.id.ValorFrete));
        // The emission date shown starts with today's date as dd/MM/yyyy, since the CT-e was
        // issued just now.
        assertTrue(text(row, R.id.dtEmissaoCte).startsWith(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
        assertNotNull(row(main, 101)); // seed CT-e issued two days ago
        // The full count is kept so the search below can be seen to narrow it and then restore it.
        int all = rv.getAdapter().getItemCount();
        assertTrue(all > 1);

        SearchView search = (SearchView) toolbar(main).getMenu().findItem(R.id.tb_item_localizar).getActionView();
        // Passing false filters as the text changes, without submitting.
        search.setQuery("Comércio", false);
        // Filtering ends on another thread, so the test waits for the count to fall.
        waitUntil(() -> rv.getAdapter().getItemCount() < all);
        rows(main);
        // Every visible row left has that recipient.
        for (int i = 0; i < rv.getChildCount(); i++) assertEquals("Dest: Comércio de Alimentos Rio Ltda", text(rv.getChildAt(i), R.id.destFanNomeCte));
        search.setQuery("", false);
        // Clearing the query brings back exactly the same count.
        waitUntil(() -> rv.getAdapter().getItemCount() == all);

        fab(main, R.id.fmMenuListaCte, R.id.fbSearchListaCte);
        Intent filtro = startedActivity(main, SearchActivity.class);
        // The filter screen gets the current company's CNPJ.
        assertEquals("11222333000181", filtro.getStringExtra("mCnpjEmitente"));
        SearchActivity busca = Robolectric.buildActivity(SearchActivity.class, filtro).setup().get();
        Spinner empresas = busca.findViewById(R.id.sp_Empresa);
        // The companies load after the screen opens; the current one is selected first.
        waitUntil(() -> empresas.getCount() == 2);
        assertEquals(0, empresas.getSelectedItemPosition());
        ListView periodos = busca.findViewById(R.id.listaDatas);
        periodos.performItemClick(null, 3, 3); // "Escolha o período", no dates typed: refused
        busca.findViewById(R.id.btn_filtrar).performClick();
        // Without a start date, the app puts the error on the start date field and leaves the
        // screen open.
        assertEquals("Informe a data de inicio", ((EditText) busca.findViewById(R.id.edtDtInicio)).getError().toString());
        assertFalse(busca.isFinishing());
        empresas.setSelection(1);
        // The item is checked before the click, so the list's checked position is "Últimos 30
        // dias".
        periodos.setItemChecked(2, true);
        periodos.performItemClick(null, 2, 2); // "Últimos 30 dias"
        busca.findViewById(R.id.btn_filtrar).performClick();
        // An accepted filter finishes with a result.
        assertTrue(busca.isFinishing());

        ctl.pause();
        // Pause, receiveResult and resume replay the return to the main screen, delivering the
        // filter screen's result.
        shadowOf(main).receiveResult(filtro, shadowOf(busca).getResultCode(), shadowOf(busca).getResultIntent());
        ctl.resume();
        // The other company's list shows CT-e 55 and no longer the new CT-e.
        waitUntil(() -> row(rows(main), 55) != null && row(rv, n(a)) == null);
        assertEquals("Rem: Atacadista Curitibano Ltda", text(row(main, 55), R.id.emitFanNomeCte));
    }

    @Test
    public void listaSemEmpresaPadraoOuComSessaoEncerradaAvisa() throws Exception {
        // Only the token that login saves matters here; its intent is not used.
        login();
        android.content.Context ok = RuntimeEnvironment.getApplication();
        // With no default company, MainActivity asks for one instead of loading.
        Prefs.setString(ok, "listaEmpresa", null);
        MainActivity sem = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> screen(sem.getWindow().getDecorView()).contains("Selecione a empresa padrão em configurações."));
        // Pulling the list down before any load asks again.
        ((SwipeRefreshLayout.OnRefreshListener) field(sem.findViewById(R.id.swRefreshListaCte), SwipeRefreshLayout.class, "mListener")).onRefresh();

        Prefs.setString(ok, "listaEmpresa", "11222333000181");
        // A token the server refuses makes the list request set off the shared re-login event,
        // shown as an AlertDialog.
        Prefs.setString(ok, "uscToken", "expirado");
        MainActivity expirada = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(screen(d.getWindow().getDecorView()).contains("Usuario já conectado em outro sistema."));
        // Confirming opens the login screen and finishes the main screen.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        startedActivity(expirada, LoginActivity.class);
        assertTrue(expirada.isFinishing());
    }

    @Test
    public void toqueAbreODetalheComFreteIcmsEDifal() throws Exception {
        Intent inicio = login();
        // The second true makes the recipient the non-contributor taker, which gives the DIFAL
        // page values.
        String[] a = novoCte(true, true);
        DetalheCteActivity det = abrir(Robolectric.buildActivity(MainActivity.class, inicio).setup().get(), n(a));
        View tela = det.getWindow().getDecorView();
        // The number is shown with eight digits followed by "/001".
        assertEquals(String.format("%08d/001", n(a)), text(tela, R.id.nrCTe));
        assertEquals("AUTORIZADO", text(tela, R.id.status));
        assertEquals("Maria Souza", text(tela, R.id.txtFanDestinatario));
        assertEquals("529.982.247-25", text(tela, R.id.txtCnpjDestinatario));
        assertEquals("DESTINATARIO", text(tela, R.id.tomadorServico));
        assertEquals("ABC1D23", text(tela, R.id.placaVeiculo));
        assertEquals("000004400", text(tela, R.id.detalheNrDoc));
        assertEquals("1.542,60", text(tela, R.id.freteValor));
        // Tax bases and rates are shown with a dot decimal and no grouping, unlike the freight
        // above.
        assertEquals("1808.70", text(tela, R.id.icmsBC));
        assertEquals("12.00", text(tela, R.id.icmsAliq));
        assertEquals("1808.70", text(tela, R.id.difalBC));
        assertFalse(text(tela, R.id.difalValorIcmsUfDestino).isEmpty());
        ViewPager pager = det.findViewById(R.id.viewPagerDetalhe);
        BottomNavigationView nav = det.findViewById(R.id.navigationDetalhe);
        // Three pages; the bottom menu and the pager follow each other in both directions.
        assertEquals(3, pager.getAdapter().getCount());
        // Picking DIFAL in the menu moves the pager to page 2; moving the pager to page 1 checks
        // ICMS.
        nav.setSelectedItemId(R.id.navigation_impostos_difal);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(R.id.navigation_impostos_difal).isChecked());
        pager.setCurrentItem(1);
        assertTrue(nav.getMenu().findItem(R.id.navigation_impostos_icms).isChecked());
        // The up arrow finishes the detail screen.
        shadowOf(det).clickMenuItem(android.R.id.home); // the toolbar's up arrow goes back to the list
        assertTrue(det.isFinishing());
    }

    /**
     * A tap opens the detail or the editor according to the CT-e status.
     */
    @Test
    public void toqueLevaAoDetalheOuAoEditorConformeASituacao() throws Exception {
        Intent inicio = login();
        String[] rascunho = novoCte(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, inicio).setup().get();
        row(main, n(rascunho)).performClick(); // a draft opens the CT-e editor with its hash
        // The draft's hash reaches the editor as the "hash" extra.
        assertEquals(rascunho[1], startedActivity(main, NovoCteActivity.class).getStringExtra("hash"));
        ListaCteFragment lista = (ListaCteFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        java.util.Map<String, Class<?>> destino = new java.util.LinkedHashMap<>();
        // Final statuses open the detail; the statuses in the next line open the editor.
        for (String st : new String[]{"AUTORIZADO", "DENEGADO", "CANCELADO", "INUTILIZADO"}) destino.put(st, DetalheCteActivity.class);
        for (String st : new String[]{"EM_DIGITACAO", "REJEITADO", "ERRO"}) destino.put(st, NovoCteActivity.class);
        // Drains the queue, so each intent read in the loop comes from its own onClick.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        for (java.util.Map.Entry<String, Class<?>> e : destino.entrySet()) {
            // Calls the fragment's click with a CT-e built from JSON holding only a hash and a
            // status.
            lista.onClick(new Gson().fromJson("{hash:'h-" + e.getKey() + "',status:'" + e.getKey() + "'}", RetListaCte.Cte.class));
            Intent it = shadowOf(main).getNextStartedActivity();
            assertEquals(e.getKey(), e.getValue().getName(), it.getComponent().getClassName());
            assertEquals("h-" + e.getKey(), it.getStringExtra("hash"));
        }
        lista.onClick(new Gson().fromJson("{hash:'h',status:'EM_PROCESSAMENTO'}", RetListaCte.Cte.class));
        // EM_PROCESSAMENTO starts no screen and shows a message instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        waitUntil(() -> screen(main.getWindow().getDecorView()).contains("O Documento está em processamento"));
        // While CT-e are selected, a tap opens nothing.
        rows(main).getChildAt(0).performLongClick();
        // The long press before this started a selection, so this tap is not an open.
        rows(main).getChildAt(1).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    static AlertDialog justificar(DetalheCteActivity det, String justificativa) {
        // Opens the floating menu, taps cancel, types into the dialog's field and confirms.
        fab(det, R.id.fm_detalhe_cte, R.id.fbCancelarInutilizarCte);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtJustificativa)).setText(justificativa);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return d;
    }

    @Test
    public void cancelaNoDetalheComJustificativaEAListaMostraCancelado() throws Exception {
        Intent inicio = login();
        String[] a = novoCte(true), b = novoCte(true);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, inicio).setup();
        MainActivity main = ctl.get();
        DetalheCteActivity det = abrir(main, n(a));
        View tela = det.getWindow().getDecorView();
        // Twelve characters are refused by the app itself, and the status stays AUTORIZADO.
        justificar(det, "Valor errado"); // 12 characters
        waitUntil(() -> screen(tela).contains("Justificativa deve ser maior que 15 caracteres"));
        assertEquals("AUTORIZADO", text(tela, R.id.status));
        // Fifteen spaces and an x make 16 characters, enough for the app's check; once trimmed it
        // is one character.
        justificar(det, "               x"); // long enough here, refused by the server once trimmed
        waitUntil(() -> screen(tela).contains("Justificativa deve ter no mínimo 15 caracteres"));
        assertEquals("AUTORIZADO", text(tela, R.id.status));
        justificar(det, "Frete informado com valor errado");
        // The status turns CANCELADO once the server has answered.
        waitUntil(() -> text(tela, R.id.status).equals("CANCELADO"));
        assertTrue(screen(tela).contains("Cancelado com sucesso"));
        // After cancelling, the cancel action is hidden.
        assertEquals(View.GONE, det.findViewById(R.id.fbCancelarInutilizarCte).getVisibility());
        assertFalse(text(tela, R.id.dataUltimoEventoCte).isEmpty());

        // Pause and resume make the list load again, now with the new status.
        ctl.pause().resume();
        waitUntil(() -> text(row(main, n(a)), R.id.statusCte).equals("Cancelado"));
        // The other CT-e is left as it was.
        assertEquals("Autorizado", text(row(main, n(b)), R.id.statusCte));
    }

    @Test
    public void detalheMostraSoAsAcoesDaSituacao() throws Exception {
        Intent inicio = login();
        String[] cancelado = novoCte(true), inutilizado = novoCte(false, true); // a draft saved with no tax yet
        // Cancelling through the server: the authorized CT-e becomes CANCELADO and the draft
        // becomes INUTILIZADO, as the asserts below check.
        call("POST", "cte/" + cancelado[1] + "/cancelar?justificativa=" + URLEncoder.encode("Frete informado com valor errado", "UTF-8"), null);
        call("POST", "cte/" + inutilizado[1] + "/cancelar?justificativa=" + URLEncoder.encode("Numero pulado na emissao", "UTF-8"), null);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, inicio).setup();
        MainActivity main = ctl.get();
        DetalheCteActivity det = abrir(main, n(cancelado));
        assertEquals("CANCELADO", text(det.getWindow().getDecorView(), R.id.status));
        assertEquals(View.GONE, det.findViewById(R.id.fbCancelarInutilizarCte).getVisibility());
        // A cancelled CT-e can still be printed and shared.
        assertNotEquals(View.GONE, det.findViewById(R.id.fbPrintCte).getVisibility());
        assertNotEquals(View.GONE, det.findViewById(R.id.fbCompartilharCte).getVisibility());
        det = abrir(main, n(inutilizado));
        assertEquals("INUTILIZADO", text(det.getWindow().getDecorView(), R.id.status));
        assertTrue(text(det.getWindow().getDecorView(), R.id.CFOP).startsWith("6357 / "));
        // An INUTILIZADO CT-e offers none of the three actions.
        for (int id : new int[]{R.id.fbCancelarInutilizarCte, R.id.fbPrintCte, R.id.fbCompartilharCte})
            assertEquals(View.GONE, det.findViewById(id).getVisibility());
    }

    @Test
    public void imprimeECompartilhaOPdfPelaListaEPeloDetalhe() throws Exception {
        Intent inicio = login();
        String[] a = novoCte(true), rascunho = novoCte(false);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, inicio).setup();
        MainActivity main = ctl.get();
        // Cleared here, since the static list keeps prints from earlier tests.
        RecordingPrintManager.printed.clear();

        // A right swipe prints the CT-e; a left swipe shares it.
        swipe(main, n(a), ItemTouchHelper.RIGHT);
        waitUntil(() -> RecordingPrintManager.printed.size() == 1);
        String pdf = new String(printedPdf(RecordingPrintManager.printed.get(0)), StandardCharsets.ISO_8859_1);
        // The print is a PDF that holds the CT-e number.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Numero: " + n(a)));
        swipe(main, n(a), ItemTouchHelper.LEFT);
        Intent chooser = started(main, i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        assertTrue(sharedPdf(chooser).contains("Numero: " + n(a)));
        // The text sent with the share holds "CT-e" followed by two spaces and the number.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("CT-e  " + n(a)));

        swipe(main, n(rascunho), ItemTouchHelper.RIGHT); // a draft has no PDF: the row comes back
        swipe(main, n(rascunho), ItemTouchHelper.LEFT);
        // Runs the looper once, so any print from the draft's swipes would already be recorded.
        waitUntil(() -> true);
        assertEquals(1, RecordingPrintManager.printed.size());
        // The draft's row is still in the list after both swipes.
        assertNotNull(row(rows(main), n(rascunho)));

        DetalheCteActivity det = abrir(main, n(a));
        // The detail screen's print and share go through the same PrintManager and chooser as the
        // list.
        fab(det, R.id.fm_detalhe_cte, R.id.fbPrintCte);
        waitUntil(() -> RecordingPrintManager.printed.size() == 2);
        assertTrue(new String(printedPdf(RecordingPrintManager.printed.get(1)), StandardCharsets.ISO_8859_1).contains("Numero: " + n(a)));
        fab(det, R.id.fm_detalhe_cte, R.id.fbCompartilharCte);
        assertTrue(sharedPdf(started(det, i -> Intent.ACTION_CHOOSER.equals(i.getAction()))).contains("Numero: " + n(a)));
    }

    /**
     * Multiple selection by long press, the MDF-e wizard with the chosen access keys, and the
     * return to the MDF-e list.
     */
    @Test
    public void selecaoMultiplaGeraMdfeComAsChaves() throws Exception {
        Intent inicio = login();
        String[] a = novoCte(true), b = novoCte(true), c = novoCte(true);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, inicio).setup();
        MainActivity main = ctl.get();
        // Waits for the row of the last CT-e, so the list is loaded before the menu is used.
        row(main, n(c));
        fab(main, R.id.fmMenuListaCte, R.id.fbGerarMdfe); // nothing selected
        waitUntil(() -> screen(main.getWindow().getDecorView()).contains("Selecione o(s) documento(s) para conversão"));

        Menu menu = toolbar(main).getMenu();
        row(main, n(a)).performLongClick();
        row(main, n(b)).performLongClick();
        row(main, n(c)).performLongClick();
        row(main, n(c)).performLongClick(); // a second long-press drops it
        // The title counts the selected CT-e: three long presses, minus one taken back, leave two.
        assertEquals("2 selecionado(s)", toolbar(main).getTitle().toString());
        // While selecting, search is hidden and the cancel selection item is shown.
        assertFalse(menu.findItem(R.id.tb_item_localizar).isVisible());
        assertTrue(menu.findItem(R.id.tb_cancelar_selecao).isVisible());

        fab(main, R.id.fmMenuListaCte, R.id.fbGerarMdfe);
        Intent mdfe = startedActivity(main, NovoMdfeActivity.class);
        // The wizard gets the company CNPJ and the list of access keys.
        assertEquals("11222333000181", mdfe.getStringExtra("cnpjEmitente"));
        List<String> chaves = (List<String>) mdfe.getSerializableExtra("chavesAcesso");
        // Exactly the two selected keys, each checked against the server's copy of its CT-e.
        assertEquals(2, chaves.size());
        for (String[] cte : new String[][]{a, b})
            assertTrue(chaves.contains(call("GET", "cte/" + cte[1], null).getAsJsonObject("cte").get("chaveAcesso").getAsString()));

        // Cancelling the selection restores the title and the search item.
        menu.performIdentifierAction(R.id.tb_cancelar_selecao, 0);
        assertEquals("Lista de CT-e", toolbar(main).getTitle().toString());
        assertTrue(menu.findItem(R.id.tb_item_localizar).isVisible());
        assertFalse(menu.findItem(R.id.tb_cancelar_selecao).isVisible());

        // The wizard's OK shows the MDF-e list.
        ctl.pause();
        // The wizard's OK comes back through receiveResult between pause and resume.
        shadowOf(main).receiveResult(mdfe, android.app.Activity.RESULT_OK, new Intent());
        ctl.resume();
        assertEquals("Lista de MDF-e", toolbar(main).getTitle().toString());
    }
}
