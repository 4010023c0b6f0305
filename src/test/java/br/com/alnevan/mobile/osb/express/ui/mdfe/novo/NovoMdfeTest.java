/*
 * Drives the MDF-e creation wizard end to end under Robolectric against the stub server from
 * ServerTest. Each test logs in, reaches NovoMdfeActivity from a starter screen or from the wizard
 * helper, moves through the numbered steps with the advance buttons, then emits and reads the
 * stored document back over HTTP. Child screens (vehicle, driver, dangerous product, voucher,
 * insurance, status) go through child(), which runs the next started activity and hands its result
 * to the parent in lifecycle order. The token that login() stores is shared with osb(). Views are
 * measured and laid out by hand at 1080 by 4000 before lists or snackbars are read.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.model.enumerated.EstadosBrasil;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso.AddProdutoPerigosoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso.ProdutoPerigosoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro.AddSeguroActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.valepedagio.AddValePedagioActivity;
import br.com.alnevan.mobile.osb.express.ui.motorista.BuscaMotoristaActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturarNfeActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaActivity;
import br.com.alnevan.mobile.osb.express.ui.veiculo.BuscaVeiculoActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;

/** The new MDF-e wizard: its starters, its ten steps, emit and status polling. */
public class NovoMdfeTest extends ServerTest {
    /**
     * Company CNPJ put into the "listaEmpresa" preference before each test and sent as
     * cnpjEmitente in every key body and wizard intent, so server data and app screens refer to
     * the same issuer.
     */
    private static final String EMPRESA = "11222333000181";
    /**
     * One shared generator for key numbers and reference numbers, so repeated calls within a run
     * give fresh NF-e keys that the server has not seen yet.
     */
    private static final Random RND = new Random();
    /**
     * Resource names of the advance button on each step: entry i-1 moves from step i to step i+1,
     * so the nine entries cover steps 1 through 9; toStep resolves them by name at run time.
     */
    private static final String[] AVANCA = {"btn_avanca_carregamento", "btn_avanca_descarregamento", "btn_avanca_percurso",
            "btn_avanca_veiculo", "btn_avanca_motorista", "btn_avanca_info_carga", "btn_avanca_ciot", "btn_avanca_vale", "btn_avanca_seguradora"};
    /**
     * Session token from the last login, static so the static osb() helper can send it as a
     * header.
     */
    private static String token;

    /**
     * Runs before each test: authenticates against the stub server and puts the token and company
     * into the app's preferences, so screens built afterwards call the server as a logged-in user.
     */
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
        // readAllBytes reads the whole response; getInputStream throws IOException if the server
        // answers with an error status, which fails the test here.
        try (InputStream in = c.getInputStream()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        // Pulls the authToken value out of the raw JSON with a regex instead of parsing it; the
        // greedy ".*" on both sides makes the whole body the match, so only the captured token is
        // left.
        token = body.replaceAll(".*\"authToken\":\"([^\"]+)\".*", "$1");
        // The app reads the token from "uscToken", so this is what authorizes every call the
        // activities make during the test.
        Prefs.setString(RuntimeEnvironment.getApplication(), "uscToken", token);
        Prefs.setString(RuntimeEnvironment.getApplication(), "listaEmpresa", EMPRESA);
    }

    @Test
    public void mdfeFromNfeKeysIsEmittedAndAuthorized() throws Exception {
        // The MDF-e list's "ler NF-e" opens the capture screen with gerarMdfe; two keys are scanned.
        MainActivity lista = listaMdfe();
        // The list's read-NF-e button is expected to start the capture screen with the gerarMdfe
        // flag set, which the next assertion checks.
        click(lista, R.id.btn_ler_nfe_mdfe);
        Intent ler = shadowOf(lista).getNextStartedActivity();
        assertTrue(ler.getBooleanExtra("gerarMdfe", false));
        CapturarNfeActivity captura = Robolectric.buildActivity(CapturarNfeActivity.class, ler).setup().get();
        for (int i = 0; i < 2; i++) {
            // Each pass expects the capture screen to have started a scanner intent; the scan
            // result is handed back as SCAN_RESULT with a fresh key whose destination is seed
            // client i.
            Intent scan = shadowOf(captura).getNextStartedActivity();
            assertNotNull(scan);
            shadowOf(captura).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", nfeKey("35", "12345678000195", i)));
            // Copy of i + 1 for the lambda, which needs an effectively final value; the wait ends
            // when the NF-e counter shows 1, then 2.
            int n = i + 1;
            waitUntil(() -> ((TextView) captura.findViewById(R.id.txt_total_nfe)).getText().toString().equals(String.valueOf(n)));
            // A second scan is started only by pressing read again, so the button is clicked once
            // after the first key and not after the last.
            if (i == 0) click(captura, R.id.btn_ler_nfe);
        }
        click(captura, R.id.btn_converter_cte_mdfe);
        Intent started = shadowOf(captura).getNextStartedActivity();
        // Conversion from the capture screen marks the wizard with origem 1 and carries both
        // scanned keys in chavesAcesso.
        assertEquals(1, started.getIntExtra("origem", -1));
        assertEquals(2, ((List<?>) started.getSerializableExtra("chavesAcesso")).size());
        // The controller is kept, not just the activity, because child() needs it to pause, stop,
        // restart and resume the wizard around each child screen.
        ActivityController<NovoMdfeActivity> ctl = Robolectric.buildActivity(NovoMdfeActivity.class, started).setup();
        NovoMdfeActivity novo = ctl.get();
        // Step 1 is filled by an asynchronous server conversion, so the test waits until the
        // loading list has rows before reading them.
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
        // The row text DEF4G56 / SP is picked in the search screen; child() then returns the
        // choice to the wizard, whose list is read right after.
        child(ctl, BuscaVeiculoActivity.class, b -> { waitList(b.get(), R.id.rv_lista_veiculo); clickRow(b.get(), R.id.rv_lista_veiculo, "DEF4G56 / SP"); });
        String veiculos = texts(list(novo, R.id.rv_veiculo));
        assertTrue(veiculos, veiculos.contains("DEF4G56 / SP") && veiculos.contains("ABC1D23 / SP"));
        click(novo, R.id.btn_avanca_veiculo);
        // 5 drivers: a second one from the server's list
        assertEquals("Passo 5", title(novo));
        click(novo, R.id.btn_adicionar_motorista);
        child(ctl, BuscaMotoristaActivity.class, b -> { waitList(b.get(), R.id.rv_lista_motorista); clickRow(b.get(), R.id.rv_lista_motorista, "Pedro Oliveira"); });
        String motoristas = texts(list(novo, R.id.rv_motorista));
        assertTrue(motoristas, motoristas.contains("Pedro Oliveira") && motoristas.contains("João da Silva"));
        click(novo, R.id.btn_avanca_motorista);
        // 6 cargo, as converted
        assertEquals("Passo 6", title(novo));
        assertEquals("2 CTe(s)", ((TextView) novo.findViewById(R.id.txt_qtde_doc_mdfe)).getText().toString());
        // 7 CIOT, 8 toll vouchers, 9 insurance left empty; 10 summary: a note, then send
        toStep(novo, 6, 10);
        ((TextView) novo.findViewById(R.id.txt_obs_mdfe)).setText("Entrega no período da manhã");
        click(novo, R.id.btn_enviar_mdfe);
        // Sending starts the status screen only after the server answers, so the test waits until
        // an intent is queued, without consuming it, before child() takes it.
        waitUntil(() -> shadowOf(novo).peekNextStartedActivity() != null);
        // One-element array so the lambda can hand the status activity out of child() for the
        // checks after it closes.
        ConsultaRetornoActivity[] consulta = new ConsultaRetornoActivity[1];
        child(ctl, ConsultaRetornoActivity.class, cc -> {
            ConsultaRetornoActivity c = consulta[0] = cc.get();
            assertEquals("Em processamento", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
            // the first answer (still processing) comes at once; the next poll waits 2 s
            long end = System.currentTimeMillis() + 500;
            waitUntil(() -> System.currentTimeMillis() > end);
            assertEquals("Em processamento", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
            assertTrue(!c.findViewById(R.id.btn_consulta_fechar).isEnabled());
            waitUntil(() -> {
                // Each check advances the main looper's clock by 2 s, which runs the next delayed
                // poll; the loop ends when the close button is enabled, meaning a final status
                // arrived.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return c.findViewById(R.id.btn_consulta_fechar).isEnabled();
            });
            assertEquals("Autorizado", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
            click(c, R.id.btn_consulta_fechar);
        });
        // Closing the status screen must make the wizard finish with RESULT_OK, which the capture
        // screen then receives.
        assertTrue(novo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(novo).getResultCode());
        // Hands the wizard's result back to the capture screen with the same request intent; the
        // capture screen is expected to finish on it.
        shadowOf(captura).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(captura.isFinishing());
        // The MDF-e number comes from the extra the wizard gave the status screen, defaulting to 0
        // if absent.
        int numero = consulta[0].getIntent().getIntExtra("numero", 0);
        // The status screen shows the number padded to nine digits followed by /001; number 42
        // would read "000000042/001".
        assertEquals(String.format("%09d/001", numero), ((TextView) consulta[0].findViewById(R.id.txt_numero_consulta)).getText().toString());

        // The MDF-e list (drawer, "Lista de MDF-e") shows it as authorized.
        MainActivity main = listaMdfe();
        // In the MDF-e list the number is padded to eight digits and is the first text of its row,
        // so the row is found by that prefix.
        String row = texts(row(list(main, R.id.rvListaMdfe), String.format("%08d |", numero)));
        assertTrue(row, row.endsWith("| Autorizado | "));
        // The note typed in step 10 must reach the server, read back by the hash the status screen
        // was given.
        assertEquals("Entrega no período da manhã", serverMdfe(consulta[0].getIntent().getStringExtra("hash")).get("observacao").getAsString());
    }

    @Test
    public void municipalitiesReorderRouteVehiclesAndDriversRemove() throws Exception {
        // Two keys from issuers in SP and PR give two loading municipalities; their destinations
        // are seed clients 3 and 2.
        ActivityController<NovoMdfeActivity> ctl = wizard(nfeKey("35", "12345678000195", 3), nfeKey("41", "56789012000100", 2));
        NovoMdfeActivity novo = ctl.get();
        // 1 and 2: the first loading and the first unloading municipality are dragged below the next
        assertEquals("Campinas / SP | Curitiba / PR | ", texts(list(novo, R.id.rv_mun_carrega)));
        // The handle id is the loading row's reorder icon; the same id is used in the unloading
        // list, so both adapters evidently share that row layout.
        dragDown(list(novo, R.id.rv_mun_carrega), R.id.img_reordenar_carregamento);
        assertEquals("Curitiba / PR | Campinas / SP | ", texts(list(novo, R.id.rv_mun_carrega)));
        toStep(novo, 1, 2);
        // The unloading list is refilled when step 2 shows, so it is waited on again before
        // reading.
        waitList(novo, R.id.rv_mun_descarrega);
        assertTrue(texts(list(novo, R.id.rv_mun_descarrega)).startsWith("Curitiba / PR"));
        dragDown(list(novo, R.id.rv_mun_descarrega), R.id.img_reordenar_carregamento);
        assertTrue(texts(list(novo, R.id.rv_mun_descarrega)).startsWith("Belo Horizonte / MG"));
        toStep(novo, 2, 3);
        // 3: the route PR, MS is replaced by RJ
        ListView ufs = novo.findViewById(R.id.lst_ufs_mdfe);
        for (String uf : new String[]{"PR", "MS", "RJ"}) {
            int pos = EstadosBrasil.valueOf(uf).ordinal();
            // The UF list is in the same order as the EstadosBrasil enum, so the ordinal is the
            // row position; clicking PR and MS, already on the route, takes them out and RJ is put
            // in.
            ufs.performItemClick(null, pos, pos);
        }
        // The route text starts with the first loading UF and ends with the last unloading UF,
        // with the chosen transit UFs between them.
        assertEquals("SP - RJ - MG", ((TextView) novo.findViewById(R.id.txt_percurso_mdfe)).getText().toString());
        toStep(novo, 3, 4);
        // 4: two trailers added (one twice, kept once), a new traction unit replaces the old, a trailer removed
        for (String placa : new String[]{"DEF4G56 / SP", "JKL0M12 / PR", "DEF4G56 / SP", "GHI7J89 / PR"}) {
            click(novo, R.id.btn_adicionar_veiculo);
            child(ctl, BuscaVeiculoActivity.class, b -> { waitList(b.get(), R.id.rv_lista_veiculo); clickRow(b.get(), R.id.rv_lista_veiculo, placa); });
        }
        assertEquals("DEF4G56 / SP | Reboque | JKL0M12 / PR | Reboque | GHI7J89 / PR | Tração | ", texts(list(novo, R.id.rv_veiculo)));
        // Removing JKL0M12 leaves one trailer, which the server later reports under reboques.
        removeRow(novo, R.id.rv_veiculo, "JKL0M12 / PR", R.id.img_apagar_veiculo);
        toStep(novo, 4, 5);
        // 5: two drivers added (one twice, kept once), the converted one removed
        for (String nome : new String[]{"Pedro Oliveira", "Carlos Pereira", "Pedro Oliveira"}) {
            click(novo, R.id.btn_adicionar_motorista);
            child(ctl, BuscaMotoristaActivity.class, b -> { waitList(b.get(), R.id.rv_lista_motorista); clickRow(b.get(), R.id.rv_lista_motorista, nome); });
        }
        removeRow(novo, R.id.rv_motorista, "João da Silva", R.id.img_apagar_motorista);
        assertEquals("Pedro Oliveira | 987.654.321-00 | Carlos Pereira | 111.444.777-35 | ", texts(list(novo, R.id.rv_motorista)));
        // Steps 5 to 9 are passed with their defaults, ending on the summary step from which
        // emit() sends.
        toStep(novo, 5, 10);

        // emit() returns the hash the status screen received; the stored document is then read
        // from the server by it.
        JsonObject mdfe = serverMdfe(emit(ctl));
        assertEquals("AUTORIZADO", mdfe.get("status").getAsString());
        assertEquals("Curitiba", mdfe.getAsJsonArray("carregamento").get(0).getAsJsonObject().get("municipio").getAsString());
        assertEquals("Belo Horizonte", mdfe.getAsJsonArray("descarregamento").get(0).getAsJsonObject().get("municipio").getAsString());
        // The server keeps only the transit UFs in percurso, not the loading or unloading states.
        assertEquals("[\"RJ\"]", mdfe.getAsJsonArray("percurso").toString());
        JsonObject rod = mdfe.getAsJsonObject("modal").getAsJsonObject("rodoviario");
        assertEquals("GHI7J89", rod.getAsJsonObject("veiculo").get("placa").getAsString());
        assertEquals(1, rod.getAsJsonArray("reboques").size());
        assertEquals("DEF4G56", rod.getAsJsonArray("reboques").get(0).getAsJsonObject().get("placa").getAsString());
        assertEquals(2, rod.getAsJsonArray("motoristas").size());
        // The CPF is stored without punctuation, though the wizard showed it as 987.654.321-00.
        assertEquals("98765432100", rod.getAsJsonArray("motoristas").get(0).getAsJsonObject().get("cpf").getAsString());
    }

    @Test
    public void cargoAndDangerousProducts() throws Exception {
        // The same issuer and destination twice gives two documents on one unloading municipality;
        // the dangerous products are split across them by the document spinner.
        ActivityController<NovoMdfeActivity> ctl = wizard(nfeKey("35", "12345678000195", 0), nfeKey("35", "12345678000195", 0));
        NovoMdfeActivity novo = ctl.get();
        toStep(novo, 1, 6);
        // 6: the cargo data, then dangerous products (three added, one edited, one removed)
        select(novo, R.id.spn_tipo_carga, 1);
        type(novo, R.id.txt_produto_mdfe, "Tintas");
        type(novo, R.id.txt_peso_bruto_mdfe, "3500,5");
        // The value field keeps a money format: a lone comma becomes 0,00 and the digits 4200000
        // are read as cents, giving 42.000,00.
        type(novo, R.id.txt_valor_carga_mdfe, ",");
        assertEquals("0,00", ((TextView) novo.findViewById(R.id.txt_valor_carga_mdfe)).getText().toString());
        type(novo, R.id.txt_valor_carga_mdfe, "4200000");
        assertEquals("42.000,00", ((TextView) novo.findViewById(R.id.txt_valor_carga_mdfe)).getText().toString());
        click(novo, R.id.btn_produto_perigoso);
        child(ctl, ProdutoPerigosoActivity.class, pp -> {
            Activity p = pp.get();
            // Each pair is a UN number and the document spinner position: 1263 goes to the first
            // document, 1993 and 1090 to the second.
            for (String[] onu : new String[][]{{"1263", "0"}, {"1993", "1"}, {"1090", "1"}}) {
                click(p, R.id.btn_adicionar_produto_perigoso);
                child(pp, AddProdutoPerigosoActivity.class,
                        c -> perigoso(c, Integer.parseInt(onu[1]), onu[0], "100"));
            }
            assertEquals(3, list(p, R.id.rv_produto_perigoso).getChildCount());
            // Clicking a product row reopens the form to edit it; -1 in perigoso leaves the
            // document choice as loaded, and only the quantity changes from 100 to 250.
            clickRow(p, R.id.rv_produto_perigoso, "Produto 1993");
            child(pp, AddProdutoPerigosoActivity.class, c -> perigoso(c, -1, "1993", "250"));
            removeRow(p, R.id.rv_produto_perigoso, "Produto 1090", R.id.img_apagar_produto_perigoso);
            // Back leaves the product list; the product screen is expected to finish, which
            // child() asserts before passing its result to the wizard.
            p.onBackPressed();
        });
        assertEquals("Tintas", ((TextView) novo.findViewById(R.id.txt_produto_mdfe)).getText().toString());
        // The weight keeps three decimals with a thousands dot, so the typed 3500,5 reads
        // 3.500,500 after the product screen returns.
        assertEquals("3.500,500", ((TextView) novo.findViewById(R.id.txt_peso_bruto_mdfe)).getText().toString());
        toStep(novo, 6, 10);

        JsonObject mdfe = serverMdfe(emit(ctl));
        assertEquals(mdfe.toString(), "AUTORIZADO", mdfe.get("status").getAsString());
        JsonObject rod = mdfe.getAsJsonObject("modal").getAsJsonObject("rodoviario");
        JsonArray docs = mdfe.getAsJsonArray("descarregamento").get(0).getAsJsonObject().getAsJsonArray("documentos");
        assertEquals("1263", docs.get(0).getAsJsonObject().getAsJsonArray("produtoPerigoso").get(0).getAsJsonObject().get("numeroOnu").getAsString());
        // The second document ends with one product because 1090 was removed and 1993 was edited
        // in place, not added again.
        assertEquals(1, docs.get(1).getAsJsonObject().getAsJsonArray("produtoPerigoso").size());
        assertEquals("250", docs.get(1).getAsJsonObject().getAsJsonArray("produtoPerigoso").get(0).getAsJsonObject().get("quantidadeTotal").getAsString());
        assertEquals("GRANEL_SOLIDO", rod.get("tipoCarga").getAsString());
        assertEquals("Tintas", rod.get("produto").getAsString());
        assertEquals(3500.5, mdfe.getAsJsonObject("totais").get("pesoBruto").getAsDouble(), 0.001);
        assertEquals(42000.0, mdfe.getAsJsonObject("totais").get("valorCarga").getAsDouble(), 0.001);
    }

    @Test
    public void ciotVouchersAndInsurance() throws Exception {
        ActivityController<NovoMdfeActivity> ctl = wizard(nfeKey("35", "12345678000195", 0));
        NovoMdfeActivity novo = ctl.get();
        toStep(novo, 1, 7);
        // 7: two CIOT through the dialog, the first edited, the second removed
        click(novo, R.id.btn_adicionar_ciot);
        // The first CIOT uses a 14-digit CNPJ and the second an 11-digit CPF, so both kinds of
        // contractor number are accepted.
        ciotDialog("Adicionar", "123456789012", "12345678000195");
        click(novo, R.id.btn_adicionar_ciot);
        ciotDialog("Adicionar", "999999999999", "52998224725");
        assertEquals(2, list(novo, R.id.rv_ciot).getChildCount());
        // Clicking a CIOT row reopens the same dialog with the "Editar" title; its number changes
        // from ...012 to ...013.
        clickRow(novo, R.id.rv_ciot, "123456789012");
        ciotDialog("Editar", "123456789013", "12345678000195");
        removeRow(novo, R.id.rv_ciot, "999999999999", R.id.img_apagar_ciot);
        toStep(novo, 7, 8);
        // 8: combination type and two toll vouchers, the second edited
        select(novo, R.id.spn_tipo_combinacao_veicular, 2);
        for (String comprovante : new String[]{"VP-001", "VP-002"}) {
            click(novo, R.id.btn_adicionar_vale);
            child(ctl, AddValePedagioActivity.class, c -> {
                type(c.get(), R.id.txt_nr_cnpj_resp_add_vale, "11222333000181");
                type(c.get(), R.id.txt_comprovante_add_vale, comprovante);
                type(c.get(), R.id.txt_nr_cnpj_fornecedor_add_vale, "29000001000118");
                // Digits are read as cents, so 15075 is 150,75, which the edit form shows when the
                // second voucher is reopened.
                type(c.get(), R.id.txt_valor_add_vale, "15075");
                click(c.get(), R.id.btn_confirmar_addvale);
            });
        }
        clickRow(novo, R.id.rv_vale, "VP-002");
        child(ctl, AddValePedagioActivity.class, c -> {
            assertEquals("150,75", ((TextView) c.get().findViewById(R.id.txt_valor_add_vale)).getText().toString());
            // 9990 becomes 99,90, stored as 99.9 on the second voucher.
            type(c.get(), R.id.txt_valor_add_vale, "9990");
            click(c.get(), R.id.btn_confirmar_addvale);
        });
        toStep(novo, 8, 9);
        // 9: insurance from the server's insurers, with two registration numbers
        click(novo, R.id.btn_adicionar_seguro);
        child(ctl, AddSeguroActivity.class, c -> {
            Activity a = c.get();
            // The insurer spinner is filled from the server, so the form waits for both of its
            // entries before choosing the second.
            waitUntil(() -> ((Spinner) a.findViewById(R.id.spn_seguradora)).getCount() == 2);
            select(a, R.id.spn_seguradora, 1);
            // Choosing that insurer fills its policy spinner with RCTRC-778899.
            assertEquals("RCTRC-778899", ((Spinner) a.findViewById(R.id.spn_apolice)).getSelectedItem());
            averbacao(a, "AV-1");
            averbacao(a, "AV-2");
            assertEquals(2, list(a, R.id.rvAverbacao).getChildCount());
            click(a, R.id.btn_confirmar_addseguro);
        });
        assertTrue(texts(list(novo, R.id.rvSeguro)).contains("Seguros Rodovia Demo S.A."));
        // edited: its numbers, insurer and policy come back
        clickRow(novo, R.id.rvSeguro, "Seguros Rodovia Demo S.A.");
        child(ctl, AddSeguroActivity.class, c -> {
            Activity a = c.get();
            waitUntil(() -> ((Spinner) a.findViewById(R.id.spn_seguradora)).getCount() == 2);
            // Editing restores the registration numbers, the insurer position and, once loaded
            // again, the policy.
            assertEquals("AV-1 | AV-2 | ", texts(list(a, R.id.rvAverbacao)));
            assertEquals(1, ((Spinner) a.findViewById(R.id.spn_seguradora)).getSelectedItemPosition());
            waitUntil(() -> "RCTRC-778899".equals(((Spinner) a.findViewById(R.id.spn_apolice)).getSelectedItem()));
            averbacao(a, "AV-3");
            // After the edit the numbers are AV-2 and AV-3, in that order, as the server check at
            // the end expects.
            removeRow(a, R.id.rvAverbacao, "AV-1", R.id.img_apagar_averbacao);
            click(a, R.id.btn_confirmar_addseguro);
        });
        // Editing replaces the insurance row, so there is still one.
        assertEquals(1, list(novo, R.id.rvSeguro).getChildCount());
        toStep(novo, 9, 10);

        JsonObject mdfe = serverMdfe(emit(ctl));
        assertEquals(mdfe.toString(), "AUTORIZADO", mdfe.get("status").getAsString());
        JsonObject rod = mdfe.getAsJsonObject("modal").getAsJsonObject("rodoviario");
        // Only the edited CIOT is left after the second was removed.
        assertEquals("[{\"ciot\":\"123456789013\",\"cnpjCiot\":\"12345678000195\"}]", rod.getAsJsonArray("ciots").toString());
        assertEquals("TRES_EIXOS", rod.get("tipoCombinacao").getAsString());
        assertEquals(2, rod.getAsJsonArray("valePedagio").size());
        assertEquals(99.9, rod.getAsJsonArray("valePedagio").get(1).getAsJsonObject().get("valor").getAsDouble(), 0.001);
        JsonObject seguro = mdfe.getAsJsonArray("seguro").get(0).getAsJsonObject();
        // The CNPJ comes from the insurer the server listed second, picked at position 1.
        assertEquals("61000002000175", seguro.get("cnpjSeguradora").getAsString());
        assertEquals("[\"AV-2\",\"AV-3\"]", seguro.getAsJsonArray("nrAverbacao").toString());
    }

    @Test
    public void startersFromCteListAndReceivedNfe() throws Exception {
        // CT-e list: rows long-pressed to select them, then "gerar MDF-e" converts their keys (origem 0)
        int c1 = cteAutorizado(), c2 = cteAutorizado();
        // A converted CT-e saved with autorizar=false stays a draft, used below to make the wizard
        // refuse the selection.
        JsonObject draft = osb("POST", "nfe/recebida/converter", keysBody(nfeKey("35", "12345678000195", 1))).getAsJsonObject("cte");
        int rascunho = osb("POST", "cte?autorizar=false", draft).get("nrConhecimento").getAsInt();
        MainActivity main = main();
        // The main screen shows the CT-e list first; it loads from the server, so the test waits
        // for rows.
        waitList(main, R.id.rvListaCte);
        // nothing selected: the list says so and starts nothing
        click(main, R.id.fbGerarMdfe);
        assertEquals("Selecione o(s) documento(s) para conversão", snack(main));
        // With nothing selected the button only shows a message; the started queue must be empty.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // a draft CT-e among the selected ones: the wizard shows the server's refusal
        row(list(main, R.id.rvListaCte), String.format("%08d |", rascunho)).performLongClick();
        row(list(main, R.id.rvListaCte), String.format("%08d |", c1)).performLongClick();
        click(main, R.id.fbGerarMdfe);
        // The wizard opened with the draft among the keys shows the server's refusal as a snackbar
        // and loads no municipalities.
        NovoMdfeActivity recusado = Robolectric.buildActivity(NovoMdfeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> snack(recusado) != null);
        assertEquals("CT-e " + rascunho + " está EM_DIGITACAO; só CT-e autorizado entra no MDF-e", snack(recusado));
        assertEquals(0, list(recusado, R.id.rv_mun_carrega).getChildCount());
        // A second long press on the draft unselects it and c2 joins c1, so the next conversion
        // has two authorized CT-e.
        row(list(main, R.id.rvListaCte), String.format("%08d |", rascunho)).performLongClick();
        row(list(main, R.id.rvListaCte), String.format("%08d |", c2)).performLongClick();
        click(main, R.id.fbGerarMdfe);
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(NovoMdfeActivity.class.getName(), it.getComponent().getClassName());
        // The CT-e starter passes origem 0, which is also the default here, so the next step's "2
        // CTe(s)" is the stronger check.
        assertEquals(0, it.getIntExtra("origem", 0));
        NovoMdfeActivity novo = Robolectric.buildActivity(NovoMdfeActivity.class, it).setup().get();
        waitList(novo, R.id.rv_mun_carrega);
        toStep(novo, 1, 6);
        assertEquals("2 CTe(s)", ((TextView) novo.findViewById(R.id.txt_qtde_doc_mdfe)).getText().toString());

        // Received NF-e: the row menu's "gerar MDF-e" converts that one key (origem 1)
        String key = nfeKey("35", "12345678000195", 2);
        // Registers the key as received for the company so the received NF-e list has a row for
        // it.
        osb("POST", "nfe/recebida/recuperar", new Gson().toJson(Map.of("cnpjEmitente", EMPRESA, "chaveAcesso", key)));
        NfeRecebidaActivity nfes = Robolectric.buildActivity(NfeRecebidaActivity.class).setup().get();
        waitList(nfes, R.id.rvListaNfeRecebida);
        // Characters 25 to 33 of the key are its nine-digit number; the list row starts with that
        // number padded to eight digits.
        row(list(nfes, R.id.rvListaNfeRecebida), String.format("%08d |", Long.parseLong(key.substring(25, 34)))).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The row click opens a popup menu; its listener is invoked directly with the menu's
        // generate-MDF-e item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_nfe_gerar_mdfe));
        it = shadowOf(nfes).getNextStartedActivity();
        assertEquals(1, it.getIntExtra("origem", 0));
        assertEquals(List.of(key), it.getSerializableExtra("chavesAcesso"));
        novo = Robolectric.buildActivity(NovoMdfeActivity.class, it).setup().get();
        waitList(novo, R.id.rv_mun_carrega);
        toStep(novo, 1, 2);
        waitList(novo, R.id.rv_mun_descarrega);
        // Destination seed client 2 of this issuer is Porto Alegre / RS, listed with one document.
        assertTrue(texts(list(novo, R.id.rv_mun_descarrega)).startsWith("Porto Alegre / RS | Documentos: | 1 |"));
    }

    @Test
    public void rejectedAndDraftMdfeAreEditedFromTheList() throws Exception {
        // The rejected MDF-e is sent with an empty driver list, which the server answers with a
        // driver rejection.
        JsonObject rejeitado = mdfeEnviado(true, m -> m.getAsJsonObject("modal").getAsJsonObject("rodoviario").add("motoristas", new JsonArray()));
        // Sent with autorizar=false, this MDF-e stays a draft.
        JsonObject rascunho = mdfeEnviado(false, m -> { });
        String hash = rejeitado.get("hash").getAsString();
        assertEquals("REJEITADO", serverMdfe(hash).get("status").getAsString());

        // A rejected MDF-e opens in the wizard by its hash, with the server's message at step 1.
        MainActivity main = listaMdfe();
        View linha = row(list(main, R.id.rvListaMdfe), String.format("%08d |", rejeitado.get("numero").getAsInt()));
        assertTrue(texts(linha), texts(linha).contains("Rejeitado"));
        linha.performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(hash, it.getStringExtra("hash"));
        ActivityController<NovoMdfeActivity> ctl = Robolectric.buildActivity(NovoMdfeActivity.class, it).setup();
        NovoMdfeActivity novo = ctl.get();
        waitList(novo, R.id.rv_mun_carrega);
        // A rejected MDF-e reopened by hash shows the server's rejection message on step 1.
        assertEquals("Rejeição: condutor não informado", snack(novo));
        // The missing driver is added and the same MDF-e is sent again, now authorized.
        toStep(novo, 1, 5);
        click(novo, R.id.btn_adicionar_motorista);
        child(ctl, BuscaMotoristaActivity.class, b -> { waitList(b.get(), R.id.rv_lista_motorista); clickRow(b.get(), R.id.rv_lista_motorista, "Carlos Pereira"); });
        toStep(novo, 5, 10);
        JsonObject mdfe = serverMdfe(emit(ctl));
        // Resending keeps the same hash and number, so the rejected document is updated rather
        // than a new one made.
        assertEquals(hash, mdfe.get("hash").getAsString());
        assertEquals(rejeitado.get("numero").getAsInt(), mdfe.get("numero").getAsInt());
        assertEquals("AUTORIZADO", mdfe.get("status").getAsString());

        // A draft opens the same way, with no message.
        main = listaMdfe();
        row(list(main, R.id.rvListaMdfe), String.format("%08d |", rascunho.get("numero").getAsInt())).performClick();
        it = shadowOf(main).getNextStartedActivity();
        assertEquals(rascunho.get("hash").getAsString(), it.getStringExtra("hash"));
        novo = Robolectric.buildActivity(NovoMdfeActivity.class, it).setup().get();
        waitList(novo, R.id.rv_mun_carrega);
        assertEquals("Passo 1", title(novo));
        // A draft reopens with no snackbar at all, so snack() returns null.
        assertEquals(null, snack(novo));
    }

    @Test
    public void stepChecksRefuseBadInputAndStay() {
        ActivityController<NovoMdfeActivity> ctl = wizard(nfeKey("35", "12345678000195", 0));
        NovoMdfeActivity novo = ctl.get();
        toStep(novo, 1, 6);
        // 6: no cargo type, no product, no weight
        select(novo, R.id.spn_tipo_carga, 0);
        // A blank space counts as no product, the same as an empty field.
        type(novo, R.id.txt_produto_mdfe, " ");
        type(novo, R.id.txt_peso_bruto_mdfe, "");
        click(novo, R.id.btn_avanca_info_carga);
        // The step stays at 6; the cargo type is reported by snackbar, the product and weight by
        // field errors.
        assertEquals("Passo 6", title(novo));
        assertEquals("O tipo de carga não foi informado", snack(novo));
        assertEquals("O produto predominante não foi informado", error(novo, R.id.txt_produto_mdfe));
        assertEquals("O peso bruto não foi informado", error(novo, R.id.txt_peso_bruto_mdfe));
        // a dangerous product without its UN number, then without its quantity, is refused in its form
        click(novo, R.id.btn_produto_perigoso);
        child(ctl, ProdutoPerigosoActivity.class, pp -> {
            click(pp.get(), R.id.btn_adicionar_produto_perigoso);
            child(pp, AddProdutoPerigosoActivity.class, c -> {
                type(c.get(), R.id.txt_quantidade_add_produto, "10");
                click(c.get(), R.id.btn_confirmar_add_produto);
                // Confirming without a UN number sets an error on that field and keeps the form
                // open.
                assertEquals("O número da ONU não foi informado", error(c.get(), R.id.txt_onu_add_produto));
                assertTrue(!c.get().isFinishing());
                type(c.get(), R.id.txt_onu_add_produto, "1263");
                type(c.get(), R.id.txt_quantidade_add_produto, " ");
                click(c.get(), R.id.btn_confirmar_add_produto);
                assertEquals("A quantidade total não foi informada", error(c.get(), R.id.txt_quantidade_add_produto));
                assertTrue(!c.get().isFinishing());
                click(c.get(), R.id.btn_cancelar_add_produto);
            });
            // Cancelling the form adds nothing to the product list.
            assertEquals(0, list(pp.get(), R.id.rv_produto_perigoso).getChildCount());
            pp.get().onBackPressed();
        });
        // The empty weight left earlier survives the round trip through the product screens.
        assertEquals("", ((TextView) novo.findViewById(R.id.txt_peso_bruto_mdfe)).getText().toString());
        select(novo, R.id.spn_tipo_carga, 5);
        type(novo, R.id.txt_produto_mdfe, "Peças");
        type(novo, R.id.txt_peso_bruto_mdfe, "120");
        click(novo, R.id.btn_avanca_info_carga);
        assertEquals("Passo 7", title(novo));
        // 7: a CIOT without the contractor's CNPJ/CPF is not added
        click(novo, R.id.btn_adicionar_ciot);
        ciotDialog("Adicionar", "123456789012", "");
        // A CIOT without a CNPJ or CPF is refused with a snackbar on the wizard and not listed.
        assertEquals("O número do CNPJ ou CPF não foi informado", snack(novo));
        assertEquals(0, list(novo, R.id.rv_ciot).getChildCount());
        toStep(novo, 7, 8);
        // 8: a combination type without vouchers, and a voucher form left blank
        select(novo, R.id.spn_tipo_combinacao_veicular, 1);
        click(novo, R.id.btn_avanca_vale);
        assertEquals("Passo 8", title(novo));
        // A combination type without any voucher keeps the wizard on step 8.
        assertEquals("O tipo de combinação veicular deve ser informado apenas quando houver vale pedágio", snack(novo));
        click(novo, R.id.btn_adicionar_vale);
        child(ctl, AddValePedagioActivity.class, c -> {
            click(c.get(), R.id.btn_confirmar_addvale);
            assertEquals("O CNPJ do Responsável não foi informado", snack(c.get()));
            assertTrue(!c.get().isFinishing());
            click(c.get(), R.id.btn_cancelar_addvale);
        });
        // The combination is set back to position 0 so step 8 can be left with no vouchers.
        select(novo, R.id.spn_tipo_combinacao_veicular, 0);
        toStep(novo, 8, 9);
        // 9: insurance without a registration number, and an empty number
        click(novo, R.id.btn_adicionar_seguro);
        child(ctl, AddSeguroActivity.class, c -> {
            Activity a = c.get();
            waitUntil(() -> ((Spinner) a.findViewById(R.id.spn_seguradora)).getCount() == 2);
            // The insurance form is laid out before the empty number is tried, so its snackbar can
            // be found.
            layout(a);
            waitUntil(() -> true);
            averbacao(a, "");
            assertEquals("O número não foi informado", snack(a));
            click(a, R.id.btn_confirmar_addseguro);
            // Confirming insurance with no registration number is refused and the form stays open.
            assertEquals("É necessário informar ao menos um número de averbação", snack(a));
            assertTrue(!a.isFinishing());
            click(a, R.id.btn_cancelar_addseguro);
        });
        assertEquals(0, list(novo, R.id.rvSeguro).getChildCount());
        toStep(novo, 9, 10);
    }

    @Test
    public void leavingAsksFirstAndSendsNothing() {
        NovoMdfeActivity novo = wizard(nfeKey("35", "12345678000195", 0)).get();
        toStep(novo, 1, 3);
        // Back asks before leaving; the negative button keeps the wizard open on the same step.
        novo.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancelar a emissão do manifesto?", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(!novo.isFinishing());
        assertEquals("Passo 3", title(novo));
        assertNotNull(((Toolbar) novo.findViewById(R.id.tb_novo_mdfe)).getMenu().findItem(R.id.menu_cancela_novo_mdfe));
        // The toolbar's cancel item asks again, titled "Sair"; the positive button closes the
        // wizard.
        shadowOf(novo).clickMenuItem(R.id.menu_cancela_novo_mdfe);
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sair", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertTrue(novo.isFinishing());
        // Leaving this way starts no other screen, so nothing was sent.
        assertEquals(null, shadowOf(novo).getNextStartedActivity());
    }

    @Test
    public void emissionRejectedUnknownOrFailedShowsTheOutcome() {
        // A route the server refuses (AM is no neighbour of SP) ends in "Rejeitado" with its message.
        ActivityController<NovoMdfeActivity> ctl = wizard(nfeKey("35", "12345678000195", 0));
        NovoMdfeActivity novo = ctl.get();
        toStep(novo, 1, 3);
        // AM is added as a transit UF; with loading in SP and unloading in RJ the server rejects
        // the route.
        int am = EstadosBrasil.AM.ordinal();
        ((ListView) novo.findViewById(R.id.lst_ufs_mdfe)).performItemClick(null, am, am);
        toStep(novo, 3, 10);
        click(novo, R.id.btn_enviar_mdfe);
        waitUntil(() -> shadowOf(novo).peekNextStartedActivity() != null);
        child(ctl, ConsultaRetornoActivity.class, cc -> {
            ConsultaRetornoActivity c = cc.get();
            waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return c.findViewById(R.id.btn_consulta_fechar).isEnabled();
            });
            assertEquals("Rejeitado", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
            // The rejection text starts with the route in order, SP > AM > RJ.
            assertTrue(((TextView) c.findViewById(R.id.txt_em_processamento)).getText().toString().startsWith("Rejeição: percurso SP > AM > RJ"));
            click(c, R.id.btn_consulta_fechar);
        });
        // An unknown hash is answered with ERRO, shown as "Erro" with the server's message.
        ConsultaRetornoActivity c = Robolectric.buildActivity(ConsultaRetornoActivity.class, new Intent()
                .putExtra("hash", "0000").putExtra("numero", 1).putExtra("serie", (short) 1)).setup().get();
        waitUntil(() -> c.findViewById(R.id.btn_consulta_fechar).isEnabled());
        assertEquals("Erro", ((TextView) c.findViewById(R.id.txt_status_consulta)).getText().toString());
        assertEquals("MDF-e não encontrado: 0000", ((TextView) c.findViewById(R.id.txt_em_processamento)).getText().toString());
        // A failed call (here an expired session) shows "Erro no processamento".
        Prefs.setString(RuntimeEnvironment.getApplication(), "uscToken", "expirado");
        ConsultaRetornoActivity e = Robolectric.buildActivity(ConsultaRetornoActivity.class, new Intent()
                .putExtra("hash", "0000").putExtra("numero", 1).putExtra("serie", (short) 1)).setup().get();
        waitUntil(() -> ((TextView) e.findViewById(R.id.txt_status_consulta)).getText().toString().equals("Erro no processamento"));
        assertEquals("Tente novamente", ((TextView) e.findViewById(R.id.txt_em_processamento)).getText().toString());
    }

    /**
     * A fresh, well-formed NF-e key (model 55) of a seed client; the server imports it with that
     * client's town as origin and, as destination, the seed client number 'destino' (in seed order,
     * the issuer left out).
     */
    static String nfeKey(String uf, String emitente, int destino) {
        // Key fields in order: UF, a fixed four-digit field, issuer CNPJ, model 55, series 001, a
        // nine-digit number from 100000 to 899999, one digit, and an eight-digit code; the code is
        // a random multiple of 6 plus destino, so for destino 0 to 5 the code modulo 6 is destino,
        // at most 59999999.
        String k = uf + "2601" + emitente + "55" + "001" + String.format("%09d", 100000 + RND.nextInt(800000))
                + "1" + String.format("%08d", RND.nextInt(10000000) * 6 + destino);
        // Modulo-11 check digit: digits from the right are weighted 2 to 9, then the weights start
        // again at 2.
        int sum = 0, w = 2;
        for (int i = k.length() - 1; i >= 0; i--) { sum += (k.charAt(i) - '0') * w; w = w == 9 ? 2 : w + 1; }
        int r = sum % 11;
        // A remainder of 0 or 1 gives check digit 0; otherwise 11 minus the remainder, so
        // remainder 4 gives 7; the key is then 44 digits.
        return k + (r < 2 ? 0 : 11 - r);
    }

    /**
     * Fails with the resource name if the view is absent, and fails if performClick reports no
     * click listener.
     */
    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
        // A condition that is true at once is used after every action as a settle step before the
        // next check.
        waitUntil(() -> true);
    }

    /**
     * Robolectric does not draw, so the list is measured and laid out by hand; only then does the
     * RecyclerView attach row views and getChildCount reflect the adapter.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Depth first, each TextView's text is followed by " | ", so a row of "Curitiba / PR" and
     * "Documentos:" reads "Curitiba / PR | Documentos: | "; buttons and edit texts count, since
     * they are TextViews.
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * String.valueOf turns a null title into "null" rather than failing.
     */
    static String title(AppCompatActivity a) {
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    /** Clicks the clickable view (or nearest clickable ancestor) that shows this text. */
    static void clickText(Activity a, String text) {
        // Lays out the whole window first so views inside drawers and menus have been measured
        // before the search.
        View v = find(layout(a), text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        assertTrue(v.performClick());
        waitUntil(() -> true);
    }


    /**
     * Measures and lays out the decor view at a fixed 1080 by 4000 size and returns it for
     * searching.
     */
    static View layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 4000);
        return d;
    }

    /** The snackbar message the screen shows now. */
    static String snack(Activity a) {
        // Looks up the material snackbar's text view in the laid-out window; with no snackbar
        // shown it returns null.
        TextView t = layout(a).findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** Opens the screen the wizard started, lets the person act on it, and hands its result back. */
    static <T extends Activity> T child(ActivityController<? extends Activity> parent, Class<T> type, Consumer<ActivityController<T>> act) {
        // Consumes the next started intent, so the caller must not have read it already;
        // peekNextStartedActivity elsewhere leaves it in place for this.
        Intent request = shadowOf(parent.get()).getNextStartedActivity();
        assertNotNull("nothing started", request);
        assertEquals(type.getName(), request.getComponent().getClassName());
        // The parent is paused and stopped before the child is set up, and restarted only after
        // the child finished, as when a screen covers it.
        parent.pause().stop();
        ActivityController<T> cc = Robolectric.buildActivity(type, request).setup();
        T c = cc.get();
        act.accept(cc);
        // The action must leave the child finishing, by confirm, cancel or back, or the result
        // would not be final.
        assertTrue(c.isFinishing());
        parent.restart();
        // The result is delivered after restart and before resume, the order in which Android
        // calls onActivityResult.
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
        // Re-lays out the list on each check, since rows appear only after the server answer
        // reaches the adapter.
        waitUntil(() -> list(a, list).getChildCount() > 0);
    }

    /** The wizard as the NF-e starters open it (origem 1), loaded and showing step 1. */
    static ActivityController<NovoMdfeActivity> wizard(String... keys) {
        // The keys go in an ArrayList so the extra is a Serializable list, read back as
        // chavesAcesso.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoMdfeActivity.class).putExtra("origem", 1)
                .putExtra("cnpjEmitente", EMPRESA).putExtra("chavesAcesso", new ArrayList<>(Arrays.asList(keys)));
        ActivityController<NovoMdfeActivity> ctl = Robolectric.buildActivity(NovoMdfeActivity.class, it).setup();
        waitList(ctl.get(), R.id.rv_mun_carrega);
        return ctl;
    }

    /** Clicks the advance buttons from step 'from' until step 'to' shows. */
    static void toStep(NovoMdfeActivity a, int from, int to) {
        // Looks up each button id by name; from 1 to 6 it clicks AVANCA[0] to AVANCA[4], five
        // clicks, then checks the title reads "Passo 6".
        for (int i = from; i < to; i++) click(a, a.getResources().getIdentifier(AVANCA[i - 1], "id", a.getPackageName()));
        assertEquals("Passo " + to, title(a));
    }

    /** Drags row 'from' by its handle down over the next row, with the finger as a person moves it. */
    static void dragDown(RecyclerView rv, int handle) {
        // Uses the first visible row and its handle as the drag source.
        View row = rv.getChildAt(0), h = row.findViewById(handle);
        float x = h.getWidth() / 2f, y = h.getHeight() / 2f;
        // Adds each view's left and top from the handle up to the list, turning the handle's
        // centre into list coordinates for the touch events.
        for (View v = h; v != rv; v = (View) v.getParent()) { x += v.getLeft(); y += v.getTop(); }
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 0.15 row height each carry the finger 1.5 rows down; the list is laid
            // out after each move so the moved rows take their new places.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * row.getHeight() * 0.15f, 0));
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        // The finger lifts 200 ms after it went down, at 1.5 rows below the start.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.5f, 0));
        waitUntil(() -> true);
    }

    static JsonObject serverMdfe(String hash) throws Exception {
        // Reads the stored MDF-e by hash from the stub server, returning its "mdfe" object.
        return osb("GET", "mdfe/" + hash, null).getAsJsonObject("mdfe");
    }

    /** Sends from step 10 and polls to the end; returns the hash the server gave. */
    static String emit(ActivityController<NovoMdfeActivity> ctl) {
        click(ctl.get(), R.id.btn_enviar_mdfe);
        // Waits for the status screen's intent without consuming it, since child() reads it next.
        waitUntil(() -> shadowOf(ctl.get()).peekNextStartedActivity() != null);
        String[] hash = new String[1];
        child(ctl, ConsultaRetornoActivity.class, cc -> {
            ConsultaRetornoActivity c = cc.get();
            // The hash comes from the extra the wizard passed to the status screen, which is the
            // hash the server gave.
            hash[0] = c.getIntent().getStringExtra("hash");
            waitUntil(() -> {
                // Advances the main looper's clock 2 s per check until the polling ends and the
                // close button is enabled.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return c.findViewById(R.id.btn_consulta_fechar).isEnabled();
            });
            click(c, R.id.btn_consulta_fechar);
        });
        return hash[0];
    }

    /** Taps the delete icon of the row that shows this text. */
    static void removeRow(Activity a, int list, String text, int delete) {
        View v = find(list(a, list), text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Clicks the delete icon inside that row, then checks the text is no longer in the list.
        assertTrue(v.findViewById(delete).performClick());
        waitUntil(() -> true);
        assertTrue(texts(list(a, list)), !texts(list(a, list)).contains(text));
    }

    /**
     * Sets the text directly, which runs any text watchers the field has, such as the money
     * formats above.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void select(Activity a, int spinner, int pos) {
        ((Spinner) a.findViewById(spinner)).setSelection(pos);
        // Lays the window out and settles so the selection reaches the screen before the next
        // step.
        layout(a);
        waitUntil(() -> true);
    }

    /** Fills the open CIOT dialog and confirms it. */
    static void ciotDialog(String titulo, String ciot, String cnpj) {
        // Takes the latest shown dialog; the title check tells the add dialog from the edit
        // dialog.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(titulo, shadowOf(d).getTitle().toString());
        ((TextView) d.findViewById(R.id.txt_nr_addciot)).setText(ciot);
        ((TextView) d.findViewById(R.id.txt_nr_cnpjcpf_addciot)).setText(cnpj);
        // Confirms with the positive button, which is where the dialog checks the number and the
        // CNPJ or CPF.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /**
     * A negative doc leaves the document spinner as it is, which the edit path uses; name, class 3
     * and group II are always filled.
     */
    static void perigoso(ActivityController<AddProdutoPerigosoActivity> c, int doc, String onu, String qtde) {
        Activity a = c.get();
        if (doc >= 0) select(a, R.id.spn_docserie_produto, doc);
        type(a, R.id.txt_onu_add_produto, onu);
        type(a, R.id.txt_nome_add_produto, "Produto " + onu);
        type(a, R.id.txt_classe_add_produto, "3");
        type(a, R.id.txt_grupo_add_produto, "II");
        type(a, R.id.txt_quantidade_add_produto, qtde);
        click(a, R.id.btn_confirmar_add_produto);
    }

    /** A call to the stub server as the app makes it, to set up the documents a test needs. */
    static JsonObject osb(String method, String path, Object body) throws Exception {
        // Builds the request as the app does, under /osb/service/ with the X-Alnevan-Token header
        // taken from the last login.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + SERVER.port() + "/osb/service/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Alnevan-Token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The body's toString is written as is, so a JsonObject or a JSON string may be
            // passed.
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        // getInputStream throws for an error status, so a refused call fails the test instead of
        // returning a body.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static String keysBody(String... keys) {
        // Gson writes the key array as a JSON array beside the company CNPJ.
        return new Gson().toJson(Map.of("cnpjEmitente", EMPRESA, "chavesAcesso", keys));
    }

    /** An authorized CT-e of its own NF-e; returns its number. */
    static int cteAutorizado() throws Exception {
        // Converts a fresh NF-e to a CT-e draft; destination seed client 1 is used for each such
        // CT-e.
        JsonObject cte = osb("POST", "nfe/recebida/converter", keysBody(nfeKey("35", "12345678000195", 1))).getAsJsonObject("cte");
        // Adds an empty totais object if the draft has none, so the freight value can be set on
        // it.
        if (!cte.has("totais")) cte.add("totais", new JsonObject());
        cte.getAsJsonObject("totais").addProperty("valorFrete", 500);
        JsonObject ret = osb("POST", "cte?autorizar=true", cte);
        String hash = ret.get("hash").getAsString();
        // Three status queries are made before the status is checked; the assertion requires it to
        // read AUTORIZADO after them.
        for (int i = 0; i < 3; i++) osb("GET", "cte/" + hash + "/status", null);
        assertEquals(osb("GET", "cte/" + hash, null).toString(), "AUTORIZADO", osb("GET", "cte/" + hash, null).getAsJsonObject("cte").get("status").getAsString());
        return ret.get("nrConhecimento").getAsInt();
    }

    static View row(RecyclerView rv, String prefix) {
        // Returns the first row whose text starts with the prefix, for example "00000042 |" for
        // number 42; fails listing every row's text.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).startsWith(prefix)) return rv.getChildAt(i);
        throw new AssertionError("no row " + prefix + " in " + texts(rv));
    }

    /** The main screen after login, its permission request left aside (Robolectric keeps one queue of started activities). */
    static MainActivity main() {
        // The main screen starts other activities on creation, such as the permission request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        // Drains the started-activity queue so the next getNextStartedActivity returns what the
        // test itself triggers.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** The MDF-e list as a person opens it: the drawer's "Lista de MDF-e" in the main screen. */
    static MainActivity listaMdfe() {
        MainActivity main = main();
        // Opens the MDF-e list through its drawer text, then waits for its rows.
        clickText(main, "Lista de MDF-e");
        waitList(main, R.id.rvListaMdfe);
        return main;
    }

    /** An MDF-e of one fresh NF-e, sent as the app sends the server's draft (with its own reference number) after 'change' alters it. */
    static JsonObject mdfeEnviado(boolean autorizar, Consumer<JsonObject> change) throws Exception {
        // Converts one fresh NF-e to an MDF-e draft; destination seed client 4 is used.
        JsonObject mdfe = osb("POST", "nfe/recebida/converter/mdfe", keysBody(nfeKey("35", "12345678000195", 4))).getAsJsonObject("mdfe");
        // A unique reference number: the current milliseconds followed by six random digits.
        mdfe.addProperty("nrReferencia", System.currentTimeMillis() + String.format("%06d", RND.nextInt(1000000)));
        change.accept(mdfe);
        JsonObject ret = osb("POST", "mdfe?autorizar=" + autorizar, mdfe);
        // Status is queried three times only for documents sent with autorizar=true; drafts are
        // returned as saved.
        for (int i = 0; autorizar && i < 3; i++) osb("GET", "mdfe/" + ret.get("hash").getAsString() + "/status", null);
        return ret;
    }

    static String error(Activity a, int id) {
        // Returns the field's error text, or null if none is set.
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /** Types a registration number in the insurance form's dialog and confirms it. */
    static void averbacao(Activity a, String n) {
        // Opens the registration number dialog from the form's add button, then fills and confirms
        // the latest dialog.
        click(a, R.id.btn_add_averbacao);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) d.findViewById(R.id.txt_nr_add_averbacao)).setText(n);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }
}
