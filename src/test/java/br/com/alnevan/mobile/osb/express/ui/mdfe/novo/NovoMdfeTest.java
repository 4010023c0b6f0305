package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.motorista.BuscaMotoristaActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturarNfeActivity;
import br.com.alnevan.mobile.osb.express.ui.veiculo.BuscaVeiculoActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;

/** The new MDF-e wizard: its starters, its ten steps, emit and status polling. */
@Config(qualifiers = "pt-rBR")
public class NovoMdfeTest extends ServerTest {
    private static final String EMPRESA = "11222333000181";
    private static final Random RND = new Random();

    @Before
    public void login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + SERVER.port() + "/central/service/authenticate/user").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"username\":\"demo\",\"password\":\"demo123\",\"app\":\"osb\",\"enviroment\":\"0\"}".getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        String token = body.replaceAll(".*\"authToken\":\"([^\"]+)\".*", "$1");
        Prefs.setString(RuntimeEnvironment.getApplication(), "uscToken", token);
        Prefs.setString(RuntimeEnvironment.getApplication(), "listaEmpresa", EMPRESA);
    }

    /** A fresh, well-formed NF-e key (model 55) from the seed client MetalPaulista in SP. */
    static String nfeKey() {
        String k = "35" + "2601" + "12345678000195" + "55" + "001" + String.format("%09d", 100000 + RND.nextInt(800000))
                + "1" + String.format("%08d", RND.nextInt(100000000));
        int sum = 0, w = 2;
        for (int i = k.length() - 1; i >= 0; i--) { sum += (k.charAt(i) - '0') * w; w = w == 9 ? 2 : w + 1; }
        int r = sum % 11;
        return k + (r < 2 ? 0 : 11 - r);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
        waitUntil(() -> true);
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String title(AppCompatActivity a) {
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    /** Starts the activity the last one started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent it = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), it);
        assertEquals(type.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(type, it).setup().get();
    }

    /** Clicks the clickable view (or nearest clickable ancestor) that shows this text. */
    static void clickText(Activity a, String text) {
        View v = find(layout(a), text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        assertTrue(v.performClick());
        waitUntil(() -> true);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static View layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 4000);
        return d;
    }

    /** The snackbar message the screen shows now. */
    static String snack(Activity a) {
        TextView t = layout(a).findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** Opens the screen the wizard started, lets the person act on it, and hands its result back. */
    static <T extends Activity> T child(ActivityController<? extends Activity> parent, Class<T> type, java.util.function.Consumer<T> act) {
        Intent request = shadowOf(parent.get()).getNextStartedActivity();
        assertNotNull("nothing started", request);
        assertEquals(type.getName(), request.getComponent().getClassName());
        parent.pause().stop();
        T c = Robolectric.buildActivity(type, request).setup().get();
        act.accept(c);
        assertTrue(c.isFinishing());
        parent.restart();
        shadowOf(parent.get()).receiveResult(request, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        parent.resume();
        waitUntil(() -> true);
        return c;
    }

    /** Clicks the list row that shows this text. */
    static void clickRow(Activity a, int list, String text) {
        View v = find(list(a, list), text);
        assertNotNull("no row shows " + text + " in " + texts(list(a, list)), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        assertTrue(v.performClick());
        waitUntil(() -> true);
    }

    static void waitList(Activity a, int list) {
        waitUntil(() -> list(a, list).getChildCount() > 0);
    }

    @Test
    public void mdfeFromNfeKeysIsEmittedAndAuthorized() {
        // The MDF-e list's "ler NF-e" opens the capture screen with gerarMdfe; two keys are scanned.
        CapturarNfeActivity captura = Robolectric.buildActivity(CapturarNfeActivity.class,
                new Intent().putExtra("gerarMdfe", true)).setup().get();
        for (int i = 0; i < 2; i++) {
            Intent scan = shadowOf(captura).getNextStartedActivity();
            assertNotNull(scan);
            shadowOf(captura).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", nfeKey()));
            int n = i + 1;
            waitUntil(() -> ((TextView) captura.findViewById(R.id.txt_total_nfe)).getText().toString().equals(String.valueOf(n)));
            if (i == 0) click(captura, R.id.btn_ler_nfe);
        }
        click(captura, R.id.btn_converter_cte_mdfe);
        Intent started = shadowOf(captura).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("origem", -1));
        assertEquals(2, ((java.util.List<?>) started.getSerializableExtra("chavesAcesso")).size());
        ActivityController<NovoMdfeActivity> ctl = Robolectric.buildActivity(NovoMdfeActivity.class, started).setup();
        NovoMdfeActivity novo = ctl.get();
        waitList(novo, R.id.rv_mun_carrega);

        // 1 loading and 2 unloading municipalities, as the server converted the two NF-e
        assertEquals("Passo 1", title(novo));
        assertTrue(texts(list(novo, R.id.rv_mun_carrega)).contains("Campinas / SP"));
        click(novo, R.id.btn_avanca_carregamento);
        assertEquals("Passo 2", title(novo));
        waitList(novo, R.id.rv_mun_descarrega);
        assertEquals(2, list(novo, R.id.rv_mun_descarrega).getChildCount());
        click(novo, R.id.btn_avanca_descarregamento);
        // 3 route
        assertEquals("Passo 3", title(novo));
        assertTrue(((TextView) novo.findViewById(R.id.txt_percurso_mdfe)).getText().toString().startsWith("SP - "));
        click(novo, R.id.btn_avanca_percurso);
        // 4 vehicles: the converted traction unit plus a trailer picked from the server's list
        assertEquals("Passo 4", title(novo));
        click(novo, R.id.btn_adicionar_veiculo);
        child(ctl, BuscaVeiculoActivity.class, b -> { waitList(b, R.id.rv_lista_veiculo); clickRow(b, R.id.rv_lista_veiculo, "DEF4G56 / SP"); });
        String veiculos = texts(list(novo, R.id.rv_veiculo));
        assertTrue(veiculos, veiculos.contains("DEF4G56 / SP") && veiculos.contains("ABC1D23 / SP"));
        click(novo, R.id.btn_avanca_veiculo);
        // 5 drivers: a second one from the server's list
        assertEquals("Passo 5", title(novo));
        click(novo, R.id.btn_adicionar_motorista);
        child(ctl, BuscaMotoristaActivity.class, b -> { waitList(b, R.id.rv_lista_motorista); clickRow(b, R.id.rv_lista_motorista, "Pedro Oliveira"); });
        String motoristas = texts(list(novo, R.id.rv_motorista));
        assertTrue(motoristas, motoristas.contains("Pedro Oliveira") && motoristas.contains("João da Silva"));
        click(novo, R.id.btn_avanca_motorista);
        // 6 cargo, as converted
        assertEquals("Passo 6", title(novo));
        assertEquals("2 CTe(s)", ((TextView) novo.findViewById(R.id.txt_qtde_doc_mdfe)).getText().toString());
        click(novo, R.id.btn_avanca_info_carga);
        assertEquals("Passo 7", title(novo));
        click(novo, R.id.btn_avanca_ciot);
        assertEquals("Passo 8", title(novo));
        click(novo, R.id.btn_avanca_vale);
        assertEquals("Passo 9", title(novo));
        click(novo, R.id.btn_avanca_seguradora);
        // 10 summary: a note, then send
        assertEquals("Passo 10", title(novo));
        ((TextView) novo.findViewById(R.id.txt_obs_mdfe)).setText("Entrega no período da manhã");
        click(novo, R.id.btn_enviar_mdfe);
        waitUntil(() -> shadowOf(novo).peekNextStartedActivity() != null);
        ConsultaRetornoActivity[] consulta = new ConsultaRetornoActivity[1];
        child(ctl, ConsultaRetornoActivity.class, c -> {
            consulta[0] = c;
            assertEquals("Em processamento", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
            waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return c.findViewById(R.id.btn_consulta_fechar).isEnabled();
            });
            assertEquals("Autorizado", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
            click(c, R.id.btn_consulta_fechar);
        });
        assertTrue(novo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(novo).getResultCode());
        int numero = consulta[0].getIntent().getIntExtra("numero", 0);
        assertEquals(String.format("%09d/001", numero), ((TextView) consulta[0].findViewById(R.id.txt_numero_consulta)).getText().toString());

        // The MDF-e list (drawer, "Lista de MDF-e") shows it as authorized.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        clickText(main, "Lista de MDF-e");
        waitList(main, R.id.rvListaMdfe);
        RecyclerView rv = list(main, R.id.rvListaMdfe);
        String row = null;
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).startsWith(String.format("%08d |", numero))) row = texts(rv.getChildAt(i));
        assertNotNull(texts(rv), row);
        assertTrue(row, row.contains("Autorizado"));
    }
}
