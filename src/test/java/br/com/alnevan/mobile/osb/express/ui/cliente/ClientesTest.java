/*
 * Robolectric tests of the client screens, run against ServerTest's SERVER. Each test logs in over
 * HTTP and writes the session into Prefs as the app would. It then drives real activities through
 * clicks, typed text and toolbar searches. Clients are also created straight on the server with
 * novoNoServidor, using random valid CNPJs from cnpj(), so tests do not share records. Every
 * screen opened through open() is kept in abertas and torn down by fechar() after the test. Loads
 * answer later, so assertions wait through waitUntil, procurar and settle instead of reading views
 * right after an action.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteActivity;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;

/** Clients: the drawer's list with search and refresh, the new-client editor, editing, and the CT-e sender's editor. */
public class ClientesTest extends ServerTest {

    /**
     * Session token of the current test. login() sets it and http() sends it on every later
     * request; it is null only while the login request itself is made.
     */
    private String token;

    /** Stores what LoginActivity stores after the seed user's login. */
    @Before
    public void login() throws Exception {
        String body = http("POST", "/central/service/authenticate/user", "{\"username\":\"demo\",\"password\":\"demo123\",\"app\":\"osb\",\"enviroment\":1}");
        // The regex keeps only the authToken value from the JSON body. (?s) lets .* cross line
        // breaks, and if the body has no authToken the whole body is kept as the token.
        token = body.replaceAll("(?s).*\"authToken\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        Context app = RuntimeEnvironment.getApplication();
        // These keys hold the token, the selected company CNPJ and the list's starting period, as
        // the app keeps them after login.
        Prefs.setString(app, "uscToken", token);
        Prefs.setString(app, "listaEmpresa", "11222333000181");
        Prefs.setString(app, "listaIniciar", "HOJE");
    }

    @Test
    public void drawerOpensTheListThatSearchesAndRefreshes() throws Exception {
        MainActivity main = open(MainActivity.class, null).get();
        // A waitUntil whose condition is already true gives Main's queued work a turn before the
        // drawer entry is looked up by its label.
        waitUntil(() -> true);
        row(find(main.getWindow().getDecorView(), "Clientes")).performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(ClientesActivity.class.getName(), it.getComponent().getClassName());

        ClientesActivity lista = open(ClientesActivity.class, it).get();
        RecyclerView rv = lista.findViewById(R.id.rvCliente);
        // At least three rows must be bound so the order check below has two real rows to compare.
        waitUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 2);
        settle();
        String first = text(rv.getChildAt(0), R.id.txt_item_razao_social_cliente), second = text(rv.getChildAt(1), R.id.txt_item_razao_social_cliente);
        // Only the first two rows are compared, case-insensitively, so this checks that the list
        // starts in alphabetical order, not that the whole list is sorted.
        assertTrue(first + " / " + second, String.CASE_INSENSITIVE_ORDER.compare(first, second) <= 0);

        procurar(lista, "paulista", "Indústria Metalúrgica Paulista S.A.");
        // The name query narrows the list to exactly one row. The next query, by the CNPJ's first
        // digits, matches the masked document shown in that row.
        assertEquals(1, rv.getAdapter().getItemCount());
        procurar(lista, "12345678", "12.345.678/0001-95");
        search(lista, "nenhum cliente assim");
        // A query that matches nothing leaves the adapter with zero items.
        assertEquals(0, rv.getAdapter().getItemCount());

        // A client saved elsewhere shows after a pull to refresh.
        String nome = "Zeta Refresh " + System.nanoTime();
        novoNoServidor(cnpj(), nome);
        // The search is cleared first, so the refreshed list is not filtered when the new client
        // arrives.
        search(lista, "");
        pull(lista.findViewById(R.id.swRefreshListaCliente));
        procurar(lista, nome.toLowerCase(), nome);
    }

    @Test
    public void addButtonCreatesAClientWithMasksAndCepAndRefusesADuplicate() {
        ActivityController<ClientesActivity> c = open(ClientesActivity.class, null);
        ClientesActivity lista = c.get();
        String cnpj = cnpj(), nome = "Transportes Novo " + System.nanoTime();
        NovoClienteActivity novo = abrirNovo(lista);
        EditText doc = novo.findViewById(R.id.edtCpfCNPJ), fone = novo.findViewById(R.id.edtTelefone);
        type(doc, cnpj);
        // Typing digit by digit runs the editor's mask; the expected text is whatever
        // Util.formatCPFCNPJ gives for the same digits.
        assertEquals(Util.formatCPFCNPJ(cnpj), doc.getText().toString());
        type(fone, "11987654321");
        // Eleven phone digits come out as area code, then five and four digits: 11987654321
        // becomes (11) 98765 - 4321.
        assertEquals("(11) 98765 - 4321", fone.getText().toString());
        type(novo.findViewById(R.id.edtRazaoSocial), nome);
        preencherEndereco(novo, "01310100", "1000");
        EditText rua = novo.findViewById(R.id.edtLogradouro);
        assertEquals("Avenida Paulista", rua.getText().toString());
        // A known CEP fills the street and locks it, so the street field is disabled after the
        // lookup.
        assertFalse(rua.isEnabled());
        assertEquals("Bela Vista", ((EditText) novo.findViewById(R.id.edtBairro)).getText().toString());
        assertEquals("São Paulo", ((EditText) novo.findViewById(R.id.edtMunicipio)).getText().toString());
        assertEquals("SP", ((EditText) novo.findViewById(R.id.edtUf)).getText().toString());

        novo.findViewById(R.id.btnConfirmarCliente).performClick();
        waitUntil(novo::isFinishing);
        // The editor hands back the raw digits under cnpjCpf, not the masked text.
        assertEquals(cnpj, shadowOf(novo).getResultIntent().getStringExtra("cnpjCpf"));
        // Pausing and resuming the list makes it load again, and that reload is how the new client
        // reaches it.
        c.pause().resume();
        settle();
        // The list shows names in upper case, so the expected text is the typed name upper-cased;
        // the query is the CNPJ's eight root digits.
        procurar(lista, cnpj.substring(0, 8), nome.toUpperCase());

        // The same CNPJ again: the server's message shows and the editor stays open.
        NovoClienteActivity dup = abrirNovo(lista);
        type(dup.findViewById(R.id.edtCpfCNPJ), cnpj);
        type(dup.findViewById(R.id.edtRazaoSocial), "Outro nome");
        preencherEndereco(dup, "01310100", "1");
        dup.findViewById(R.id.btnConfirmarCliente).performClick();
        // The server's message embeds the masked document, so the expected text is built with
        // Util.formatCPFCNPJ.
        waitUntil(() -> find(dup.getWindow().getDecorView(), "CNPJ/CPF " + Util.formatCPFCNPJ(cnpj) + " já cadastrado") != null);
        assertFalse(dup.isFinishing());
    }

    @Test
    public void tapOpensTheClientForEditingAndSavingUpdatesTheList() throws Exception {
        String cnpj = cnpj();
        novoNoServidor(cnpj, "Editar " + cnpj);
        ActivityController<ClientesActivity> c = open(ClientesActivity.class, null);
        ClientesActivity lista = c.get();
        RecyclerView rv = lista.findViewById(R.id.rvCliente);
        waitUntil(() -> rv.getAdapter() != null);
        settle();
        procurar(lista, cnpj, "Editar " + cnpj);
        // After procurar the only row left is this client, so child 0 is it.
        rv.getChildAt(0).performClick();
        waitUntil(() -> shadowOf(lista).peekNextStartedActivity() != null);
        Intent it = shadowOf(lista).getNextStartedActivity();
        // The tap passes the raw CNPJ to the editor under cnpjCpf.
        assertEquals(cnpj, it.getStringExtra("cnpjCpf"));

        NovoClienteActivity editor = open(NovoClienteActivity.class, it).get();
        EditText nome = editor.findViewById(R.id.edtRazaoSocial);
        // The editor fetches the client after opening, so the test waits for the name instead of
        // reading it at once.
        waitUntil(() -> nome.getText().toString().equals("Editar " + cnpj));
        assertEquals(Util.formatCPFCNPJ(cnpj), ((EditText) editor.findViewById(R.id.edtCpfCNPJ)).getText().toString());
        nome.setText("Editado " + cnpj);
        editor.findViewById(R.id.btnConfirmarCliente).performClick();
        waitUntil(editor::isFinishing);

        c.pause().resume();
        settle();
        procurar(lista, cnpj, "EDITADO " + cnpj);
        // One row after the edit shows that the save changed the client in place instead of adding
        // a second one.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void cteSenderEditorReturnsTheCnpjCpfToTheCteEditor() throws Exception {
        String cnpj = cnpj(), nome = "0 Remetente " + cnpj;
        novoNoServidor(cnpj, nome);
        NovoCteActivity cte = open(NovoCteActivity.class, null).get();
        waitUntil(() -> cte.findViewById(R.id.searchRemetente) != null);
        cte.findViewById(R.id.edtRemetente).performClick();
        // With no sender chosen yet, tapping the sender field starts nothing.
        assertNull("no sender yet: nothing to edit", shadowOf(cte).getNextStartedActivity());
        cte.findViewById(R.id.searchRemetente).performClick();
        Intent busca = shadowOf(cte).getNextStartedActivity();
        BuscaClienteActivity b = open(BuscaClienteActivity.class, busca).get();
        waitUntil(() -> find(b.findViewById(R.id.rvBuscaCliente), nome) != null);
        row(find(b.findViewById(R.id.rvBuscaCliente), nome)).performClick();
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent are handed to the CT-e editor by hand; the editor's result is handed over the
        // same way below.
        shadowOf(cte).receiveResult(busca, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        waitUntil(() -> cnpj.equals(cte.getSelected().getRemetente().getCnpjCpf()));

        cte.findViewById(R.id.edtRemetente).performClick();
        Intent ed = shadowOf(cte).getNextStartedActivity();
        NovoClienteActivity editor = open(NovoClienteActivity.class, ed).get();
        EditText nr = editor.findViewById(R.id.edtNr);
        // novoNoServidor saved this client with number 10, so seeing 10 means the editor has
        // loaded it.
        waitUntil(() -> nr.getText().toString().equals("10"));
        nr.setText("777");
        editor.findViewById(R.id.btnConfirmarCliente).performClick();
        waitUntil(editor::isFinishing);
        assertEquals(cnpj, shadowOf(editor).getResultIntent().getStringExtra("cnpjCpf"));

        shadowOf(cte).receiveResult(ed, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Getting the CNPJ back makes the CT-e editor show the sender again with the saved number,
        // and its address line then reads Nº 777.
        waitUntil(() -> "777".equals(cte.getSelected().getRemetente().getNumero()));
        assertNotNull(find(cte.findViewById(R.id.dadosEndRemetente), "RUA BARÃO DE JAGUARA , Nº 777"));
    }

    /** The editor's own checks, a CEP the server does not know, and a save the server refuses as unknown. */
    @Test
    public void editorChecksFieldsUnknownCepAndUnknownClient() throws Exception {
        ClientesActivity lista = open(ClientesActivity.class, null).get();
        NovoClienteActivity novo = abrirNovo(lista);
        EditText doc = novo.findViewById(R.id.edtCpfCNPJ), nome = novo.findViewById(R.id.edtRazaoSocial);
        novo.findViewById(R.id.btnConfirmarCliente).performClick();
        // With both fields empty, only the document error is asserted; after a valid CPF, the name
        // is the next field flagged.
        assertEquals("Obrigatório informar CNPJ / CPF", String.valueOf(doc.getError()));
        type(doc, "52998224725");
        // Eleven digits get the CPF mask: 52998224725 becomes 529.982.247-25.
        assertEquals("529.982.247-25", doc.getText().toString());
        novo.findViewById(R.id.btnConfirmarCliente).performClick();
        assertEquals("Obrigatório informar razão social / nome", String.valueOf(nome.getError()));
        waitUntil(() -> true);
        assertFalse(novo.isFinishing());

        // A CEP the server does not know leaves the address open for typing.
        EditText rua = novo.findViewById(R.id.edtLogradouro);
        // The street is typed before the CEP, so the test can check that a failed lookup keeps the
        // text and leaves the field editable.
        type(rua, "Rua Manual");
        type(novo.findViewById(R.id.edtCep), "99999999");
        waitUntil(() -> find(novo.getWindow().getDecorView(), "Não foi possível localizar o CEP") != null);
        assertTrue(rua.isEnabled());
        assertEquals("Rua Manual", rua.getText().toString());

        // Editing a client under a CNPJ/CPF the server does not hold: PUT answers 404.
        String cnpj = cnpj();
        novoNoServidor(cnpj, "Trocar " + cnpj);
        // The editor is opened with an intent built here, carrying the CNPJ under cnpjCpf as a tap
        // on the list does.
        Intent it = new Intent(lista, NovoClienteActivity.class).putExtra("cnpjCpf", cnpj);
        NovoClienteActivity editor = open(NovoClienteActivity.class, it).get();
        EditText doc2 = editor.findViewById(R.id.edtCpfCNPJ);
        // Waiting for both the document and the district means the client and its address have
        // loaded before the document is replaced.
        waitUntil(() -> doc2.getText().length() > 0 && ((EditText) editor.findViewById(R.id.edtBairro)).getText().length() > 0);
        // The document is swapped for a new random CNPJ, so the save goes out for a client the
        // server does not hold.
        doc2.setText("");
        type(doc2, cnpj());
        editor.findViewById(R.id.btnConfirmarCliente).performClick();
        waitUntil(() -> find(editor.getWindow().getDecorView(), "CNPJ ou CPF não encontrado") != null);
        assertFalse(editor.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private final List<ActivityController<?>> abertas = new ArrayList<>();

    /** Opens a screen; each test closes its screens, as only the front one is started on a device. */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent it) {
        // setup() takes the screen through create, start and resume before it is recorded for
        // teardown.
        ActivityController<T> c = Robolectric.buildActivity(type, it).setup();
        abertas.add(c);
        return c;
    }

    @After
    public void fechar() {
        // Each recorded controller is paused, stopped and destroyed in opening order, so no screen
        // outlives its test.
        for (ActivityController<?> c : abertas) c.pause().stop().destroy();
    }

    private NovoClienteActivity abrirNovo(ClientesActivity lista) {
        // The floating add button must start NovoClienteActivity; that intent is then used to
        // build the editor.
        lista.findViewById(R.id.fbAdicionarCliente).performClick();
        Intent it = shadowOf(lista).getNextStartedActivity();
        assertEquals(NovoClienteActivity.class.getName(), it.getComponent().getClassName());
        return open(NovoClienteActivity.class, it).get();
    }

    /**
     * Types the CEP, waits until the lookup has filled the state field, then types the number, so
     * the number goes in after the address fields have been filled.
     */
    private static void preencherEndereco(NovoClienteActivity a, String cep, String nr) {
        type(a.findViewById(R.id.edtCep), cep);
        EditText uf = a.findViewById(R.id.edtUf);
        waitUntil(() -> uf.getText().length() > 0);
        type(a.findViewById(R.id.edtNr), nr);
    }

    /** Searches until the list shows the text: a load that lands after a search replaces the filtered list. */
    private static void procurar(Activity a, String q, String text) {
        // The search runs on every poll, not once, so a late load that replaces the filtered list
        // gets filtered again.
        waitUntil(() -> {
            search(a, q);
            return find(a.findViewById(R.id.rvCliente), text) != null;
        });
    }

    /** Lets the loads that onCreate and onResume both start land. */
    private static void settle() {
        // Three rounds, each a 100 ms sleep followed by a waitUntil pass, for about 300 ms of
        // waiting on background answers.
        for (int i = 0; i < 3; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
            waitUntil(() -> true);
        }
    }

    /** Types into the toolbar's search as a person does; the filter answers on the main looper. */
    private static void search(Activity a, String q) {
        MenuItem mi = ((Toolbar) a.findViewById(R.id.tbCliente)).getMenu().findItem(R.id.searchToolbar);
        // The action view is expanded before it takes a query. The query is then cleared and set,
        // because SearchView reports text only when it differs from its last query; clearing first
        // makes a repeated query from procurar count again.
        mi.expandActionView();
        ((SearchView) mi.getActionView()).setQuery("", false);
        ((SearchView) mi.getActionView()).setQuery(q, false);
        waitUntil(() -> true);
        // The sleep gives the filter time to answer, and the second waitUntil lets that answer be
        // applied.
        try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        waitUntil(() -> true);
    }

    /** Drags the list down; Robolectric draws no frames, so the spinner's animation is ended as a frame would. */
    private static void pull(SwipeRefreshLayout sw) throws Exception {
        long t = SystemClock.uptimeMillis();
        // A down at y 100, then moves every 40 px from 110 to 870 (20 moves), then an up at 900: a
        // drag long enough for the layout to start refreshing.
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 900; y += 40) sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(sw.isRefreshing());
        // SwipeRefreshLayout calls its refresh listener when the spinner's start animation ends.
        // Calling View.onAnimationEnd on the private circle view ends it by hand, so the app's
        // reload runs.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        java.lang.reflect.Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        end.invoke(circle.get(sw));
        // The assertion requires the app to have stopped the spinner by the time its listener has
        // run.
        assertFalse(sw.isRefreshing());
    }

    private static void type(EditText e, String s) {
        // Appending one character at a time fires the field's text watchers once per keystroke,
        // which the masks and the CEP lookup react to.
        for (char ch : s.toCharArray()) e.getText().append(ch);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Climbs from a found view to the direct child of the RecyclerView, the item view that takes
     * the click.
     */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }


    /** A client saved on the server directly (CEP 13010-111, Campinas/SP, number 10). */
    private void novoNoServidor(String cnpj, String nome) throws Exception {
        // The CEP and number are fixed, so other tests can expect this address and number 10.
        http("POST", "/osb/service/cliente", "{\"cnpjCpf\":\"" + cnpj + "\",\"razaoSocial\":\"" + nome + "\",\"cep\":\"13010111\",\"numero\":\"10\"}");
    }

    private String http(String method, String path, String json) throws Exception {
        // Requests go to the loopback port of ServerTest's SERVER; the token header is added once
        // login has set token.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + SERVER.port() + path).openConnection();
        c.setRequestMethod(method);
        // Every request here is written with a JSON body, and any status other than 200 fails the
        // test.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("X-Alnevan-Token", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A valid CNPJ that is not in the seed. */
    private static String cnpj() {
        // Eight random digits, 0 to 99999999 zero-padded, followed by branch 0001, make the
        // twelve-digit base.
        String b = String.format("%08d", (long) (Math.random() * 1e8)) + "0001";
        // Two passes: the second also weighs the first check digit, so the result has fourteen
        // digits.
        for (int n = 0; n < 2; n++) {
            int sum = 0;
            // Weights run 2 to 9 from the rightmost digit and repeat. For base 112223330001 the
            // sum is 102, and 102 mod 11 = 3, so the digit is 11 - 3 = 8. The second pass over
            // 1122233300018 sums to 120, remainder 10, digit 1, giving 11222333000181.
            for (int i = b.length() - 1, w = 2; i >= 0; i--, w = w == 9 ? 2 : w + 1) sum += (b.charAt(i) - '0') * w;
            // A remainder of 0 or 1 gives check digit 0; any other gives 11 minus the remainder.
            b += sum % 11 < 2 ? 0 : 11 - sum % 11;
        }
        return b;
    }
}
