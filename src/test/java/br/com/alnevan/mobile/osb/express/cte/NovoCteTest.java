/*
 * Drives the CT-e editor end to end under Robolectric against the server stub that ServerTest
 * supplies, acting only through views, dialogs, menu items and activity results, as a person
 * would. Shared helpers build NF-e access keys with a valid check digit, find the five step pages
 * by the tag the pager gives them, move between steps with the Próximo button, and hand the
 * results of child screens (client search, document form, scanner, client editor) back to the
 * editor with receiveResult. Every test begins by logging in. The editor is then opened in one of
 * three ways: on converted NF-e keys, blank, or by tapping the newest row of the CT-e list. Each
 * test ends by reading the list, a status dialog, a Toast or the result handed to the starter.
 * Waits go through waitUntil, and real-time pauses let server answers in flight land before the
 * next action.
 */
package br.com.alnevan.mobile.osb.express.cte;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCte;
import br.com.alnevan.mobile.osb.express.ui.cliente.BuscaClienteActivity;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.InfNFeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.CteAdapter;

/** The CT-e editor: its starters, five steps, authorize with status polling, save and inutilizar. */
public class NovoCteTest extends ServerTest {

    /**
     * Issuer CNPJ passed as cnpjEmitente whenever a test opens the editor on NF-e keys itself; the
     * row-menu and capture-screen tests compare the issuer they get against it.
     */
    static final String CNPJ = "11222333000181";

    /** Logs in through LoginActivity, as a person does, and waits for the main screen. */
    static void login() {
        // setup() runs LoginActivity through create, start and resume, so its fields exist before
        // they are typed into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login)).setText("demo");
        ((EditText) login.findViewById(R.id.edt_senha)).setText("demo123");
        login.findViewById(R.id.btn_logar).performClick();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity
        // elsewhere. The wait ends once the login has started MainActivity, which later tests
        // build themselves instead of following that intent.
        waitUntil(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    /** A valid NF-e key of issuer 12345678000195; the stub picks the recipient by the cNF, so keys with one cNF share it. */
    static String nfeKey(int numero, int cnf) {
        // Joins fixed fields, the nine-digit zero-padded numero, a fixed digit and the eight-digit
        // zero-padded cnf into 43 digits; numero 42 gives 000000042 and cnf 7 gives 00000007.
        // seq() stays below a million, so numero + 1 fits nine digits, and n * 6 + 5 stays below
        // 6,000,000, which fits eight.
        String k = "35" + "2501" + "12345678000195" + "55" + "001" + String.format("%09d", numero) + "1" + String.format("%08d", cnf);
        // Appends the check digit computed over those 43 digits, giving a 44-character key whose
        // last character the wrong-digit case in the blank-CT-e test replaces.
        return k + Util.calculaDigitoVerificador(k);
    }

    static int seq() {
        // Keeps the last six digits of the microsecond count from System.nanoTime. Keys, document
        // numbers and the client complement are therefore unlikely to repeat between runs against
        // the same stored data.
        return (int) (System.nanoTime() / 1000 % 1_000_000);
    }

    static Fragment page(NovoCteActivity a, int pos) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>. The
        // lookup returns null until the pager has made that page, which is why callers wait for it
        // to be non-null. Positions 0 to 4 are steps 1 to 5.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pagerNovoCte + ":" + pos);
    }

    static String title(Activity a) {
        // The current step is read from the action bar title ("Passo 1" to "Passo 5");
        // String.valueOf turns a null title into the text "null" rather than throwing.
        return String.valueOf(((androidx.appcompat.app.AppCompatActivity) a).getSupportActionBar().getTitle());
    }

    static void next(NovoCteActivity a) {
        // This is the same button a person taps. When a step refuses, the title stays put and a
        // Snackbar explains why, which tests check with title() and snackbars().
        a.findViewById(R.id.btnProximo).performClick();
        // A condition that holds at once follows each action here and throughout the class
        // wherever the next lines read state that the action changed.
        waitUntil(() -> true);
    }

    /** Step 4 as a person does it: a freight table, then "calculate taxes". */
    static void calcular(NovoCteActivity a) {
        // Step 4 keeps its forms as child fragments of the page; the wait covers both the page and
        // its first child being created.
        waitUntil(() -> page(a, 3) != null && page(a, 3).getChildFragmentManager().getFragments().size() > 0);
        // Child 0 is the freight form. The ICMS form joins as child 1 only after its
        // bottom-navigation item is selected, as clienteEditadoTomadorBaseDeCalculoEIcms shows.
        Fragment frete = page(a, 3).getChildFragmentManager().getFragments().get(0);
        Spinner tabelas = frete.getView().findViewById(R.id.spTabelaTMS);
        waitUntil(() -> tabelas.getAdapter() != null);
        // Position 1 of the freight-table spinner is picked. The wait that follows ends when the
        // CT-e's freight value has become positive, which is how the choice shows it took effect.
        tabelas.setSelection(1);
        waitUntil(() -> a.getSelected().getTotais().getValorFrete().signum() > 0);
        // Gives answers started by the table choice time to arrive before the calculation is asked
        // for.
        pausa();
        frete.getView().findViewById(R.id.btnCalcularFrete).performClick();
        // The tax object stays null until a calculation is applied, so its presence marks step 4
        // as done. Changing the calculation base clears it again.
        waitUntil(() -> a.getSelected().getImposto() != null);
    }

    /** Idles the app for half a second of real time, as a person looks at the screen; answers in flight arrive. */
    static void pausa() {
        // The deadline is on the wall clock, so it measures real time however far the looper's own
        // clock is moved meanwhile.
        long fim = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > fim);
    }

    /** Runs the status polling (every 2 s) until the status dialog shows a final status; returns that dialog. */
    static androidx.appcompat.app.AlertDialog pollStatus(String expected) {
        // Twenty seconds of real time bound the loop. Each pass costs at least the 500 ms pause,
        // so there are at most about forty passes before the AssertionError.
        long fim = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < fim) {
            List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
            // Dialogs are scanned from the newest back, so when several status dialogs are shown
            // the latest matching one is returned. Dialogs without a statusNfe view give null and
            // are passed over.
            for (int d = shown.size() - 1; d >= 0; d--) {
                TextView status = shown.get(d).findViewById(R.id.statusNfe);
                // Only an exact match of the status text ends the loop; any other status text lets
                // it poll on.
                if (status != null && status.getText().toString().equals(expected)) return (androidx.appcompat.app.AlertDialog) shown.get(d);
            }
            // The answer in flight arrives before the next poll is due, as 2 s pass on a device.
            pausa();
            // idleFor moves the main looper's clock two seconds ahead and runs every task that
            // falls due in that span, including the next status poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Reached only when no shown dialog matched within the deadline; the message names the
        // status that was awaited.
        throw new AssertionError("status dialog never showed " + expected);
    }

    /**
     * Converts two NF-e into a CT-e, walks all five steps and checks the data each one shows,
     * authorizes, and then confirms on the CT-e list that the new number is AUTORIZADO.
     */
    @Test
    public void cteDeNfeAtravesDosPassosAteAutorizado() {
        login();
        int n = seq();
        ArrayList<String> chaves = new ArrayList<>();
        // Both keys use consecutive numbers and the same cnf. For example, n = 1000 gives numbers
        // 1000 and 1001, both with cnf 6001. servidorRecusaAoAbrir shows that mixing offsets +1
        // and +2 is refused.
        chaves.add(nfeKey(n, n * 6 + 1));
        chaves.add(nfeKey(n + 1, n * 6 + 1));
        // As CapturarNfeActivity and the received-NF-e row menu start it.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoCteActivity.class);
        it.putExtra("cnpjEmitente", CNPJ);
        it.putExtra("chavesAcesso", chaves);
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, it).setup().get();
        // Step 1 counts as ready when its page exists and the issuer spinner has an adapter;
        // reading other fields earlier could find them still empty.
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        assertEquals("Passo 1", title(a));
        // A converted CT-e shows its place of issue as "São Paulo SP", with no slash, while the
        // location and search paths in other tests show "City / UF".
        assertEquals("São Paulo SP", ((TextView) page(a, 0).getView().findViewById(R.id.valorLocalEmissao)).getText().toString());
        next(a);
        assertEquals("Passo 2", title(a));
        // The sender comes filled from the NF-e, so step 2 passes without any client search.
        assertEquals("Indústria Metalúrgica Paulista S.A.", ((TextView) page(a, 1).getView().findViewById(R.id.selectRemente)).getText().toString());
        next(a);
        assertEquals("Passo 3", title(a));
        RecyclerView docs = page(a, 2).getView().findViewById(R.id.rvDocumento);
        // Two rows, one for each converted key.
        waitUntil(() -> docs.getAdapter().getItemCount() == 2);
        next(a);
        assertEquals("Passo 4", title(a));
        calcular(a);
        // ICMS 12% over the freight components; the total is those components plus the ICMS.
        assertEquals(0, a.getSelected().getImposto().getValor().compareTo(
                a.getSelected().getTotais().getValorBaseCalculoSemIcms().multiply(new java.math.BigDecimal("0.12")).setScale(2, java.math.RoundingMode.HALF_UP)));
        // compareTo is used rather than equals, so a scale difference such as 30.0 against 30.00
        // does not fail either check. As a worked case for the check above, a base of 123.45 gives
        // 14.814, which HALF_UP rounds to 14.81.
        assertEquals(0, a.getSelected().getTotais().getValorTotal().compareTo(a.getSelected().getTotais().getValorTotalFreteSemIcms().add(a.getSelected().getImposto().getValor())));
        next(a);
        assertEquals("Passo 5", title(a));
        // btnAutorizar is a view on the activity, not a menu item, so it is clicked directly; the
        // wait ends when the editor finishes.
        a.findViewById(R.id.btnAutorizar).performClick();
        waitUntil(() -> a.isFinishing());
        // A converted CT-e hands result 3 to its starter, while the status dialog polls on.
        assertEquals(3, shadowOf(a).getResultCode());
        // txtInfCte reads "O documento <n> serie 1 está Autorizado". The pattern pins the number
        // to digits before it is parsed.
        String info = ((TextView) pollStatus("Autorizado").findViewById(R.id.txtInfCte)).getText().toString();
        assertTrue(info, info.matches("O documento \\d+ serie 1 está Autorizado"));
        // Splitting on spaces puts the number at index 2: "O documento 4711 serie 1 …" gives O,
        // documento, 4711.
        int numero = Integer.parseInt(info.split(" ")[2]);

        // The CT-e list (the main screen's default) shows it AUTORIZADO.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView lista = main.findViewById(R.id.rvListaCte);
        waitUntil(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        CteAdapter adapter = (CteAdapter) lista.getAdapter();
        // The loop does not stop at the first match, so the status of the last row with that
        // number is kept. status stays null, and the assert fails, when the number is absent.
        StatusCte status = null;
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i).getNrDocumento() == numero) status = adapter.getItem(i).getStatus();
        assertEquals(StatusCte.AUTORIZADO, status);
    }

    /** The Snackbar texts shown in the activity's window, latest last. */
    static java.util.List<String> snackbars(Activity a) {
        // The walk starts at the decor view, so it sees only Snackbars attached inside this
        // activity's window. Earlier ones that are still attached stay in the list, which is why
        // tests use contains or the last entry.
        java.util.List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        // Parent before children: each view's own id is checked first, then its children in index
        // order.
        if (v.getId() == com.google.android.material.R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** Types the start of a name into a municipality field and picks the suggestion, as a person does. */
    static void escolherMunicipio(android.widget.AutoCompleteTextView campo, String digitado, String sugestao) {
        // Setting the typed prefix starts the field's filtering. Suggestions may arrive later, so
        // the wait polls the adapter until the wanted text is among them.
        campo.setText(digitado);
        int[] pos = {-1};
        waitUntil(() -> {
            // The loop has no break, so a suggestion listed twice keeps its last index. A null
            // adapter just fails the check, and the wait goes on.
            for (int i = 0; campo.getAdapter() != null && i < campo.getAdapter().getCount(); i++)
                if (campo.getAdapter().getItem(i).equals(sugestao)) pos[0] = i;
            return pos[0] >= 0;
        });
        // A tap on the suggestion: the field takes its text, then the item click runs.
        campo.setText(sugestao);
        // The listener gets a null parent and a null view, with the position also passed as the
        // id. This works only while the listener reads the choice by position.
        campo.getOnItemClickListener().onItemClick(null, null, pos[0], pos[0]);
        // A person pauses before the next field: the search the picked text started has ended by then.
        pausa();
    }

    /** Picks a client in BuscaClienteActivity, started from the step-2 button, and hands the result back. */
    static void escolherCliente(NovoCteActivity a, int botao, String razaoSocial) {
        // botao is one of step 2's search buttons: searchRemetente or searchDestinatario in these
        // tests.
        page(a, 1).getView().findViewById(botao).performClick();
        // getNextStartedActivity takes the intent off the queue. The same intent is later handed
        // to receiveResult, so the editor sees the answer to its own request.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(BuscaClienteActivity.class.getName(), started.getComponent().getClassName());
        BuscaClienteActivity busca = Robolectric.buildActivity(BuscaClienteActivity.class, started).setup().get();
        RecyclerView rv = busca.findViewById(R.id.rvBuscaCliente);
        // More than one item and at least one laid-out row must exist before a row can be searched
        // and tapped.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1 && rv.getChildCount() > 0);
        // The client may be below the rows shown (other clients sort first): scroll to it, as a person does.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        int pos = -1;
        // The loop stops at the first item whose texts contain the name.
        for (int i = 0; i < adapter.getItemCount() && pos < 0; i++) {
            // Each item is bound into a fresh ViewHolder outside the RecyclerView's layout, so
            // rows not yet on screen can still be searched by their texts.
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            if (texts(h.itemView).contains(razaoSocial)) pos = i;
        }
        assertTrue(razaoSocial, pos >= 0);
        rv.scrollToPosition(pos);
        int p = pos;
        // scrollToPosition takes effect on the next layout, so the wait lasts until that row is a
        // child the layout manager can return.
        waitUntil(() -> rv.getLayoutManager().findViewByPosition(p) != null);
        rv.getLayoutManager().findViewByPosition(pos).performClick();
        // A tap on the row is expected to finish the search screen with its result already set.
        assertTrue(busca.isFinishing());
        // Activities built separately under Robolectric do not pass results to each other, so the
        // search's result code and intent are handed to the editor by hand.
        shadowOf(a).receiveResult(started, shadowOf(busca).getResultCode(), shadowOf(busca).getResultIntent());
        waitUntil(() -> true);
    }

    static String texts(android.view.View v) {
        // TextView is tested first, so EditText and Button texts are included and a TextView's own
        // children are never visited; other views that are not groups add nothing. Each text ends
        // with "|", so a row showing "ACME" and "Campinas / SP" gives "ACME|Campinas / SP|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Fills InfNFeActivity, started by step 3, saves it and hands its result back to the editor. */
    static InfNFeActivity documento(NovoCteActivity a, Intent started, String chave, String valor, String peso, String volume) {
        // The intent is the one the editor built from a scan, the other-document button or an edit
        // button, so the form opens with whatever the editor put into it.
        assertEquals(InfNFeActivity.class.getName(), started.getComponent().getClassName());
        InfNFeActivity inf = Robolectric.buildActivity(InfNFeActivity.class, started).setup().get();
        // A null chave leaves the key the intent filled in, such as a scanned one; a non-null
        // chave replaces it with the typed key.
        if (chave != null) ((EditText) inf.findViewById(R.id.edtChaveAcesso)).setText(chave);
        ((EditText) inf.findViewById(R.id.edtValorProduto)).setText(valor);
        ((EditText) inf.findViewById(R.id.edtValorNF_e)).setText(valor);
        ((EditText) inf.findViewById(R.id.edtPesoLiquido)).setText(peso);
        ((EditText) inf.findViewById(R.id.edtPesoBruto)).setText(peso);
        ((EditText) inf.findViewById(R.id.edtVolume)).setText(volume);
        // Values are typed in Brazilian notation such as "1.500,00" and "300,000". The same amount
        // goes to the product and NF-e value fields, and the same weight to net and gross weight.
        inf.findViewById(R.id.btnSalvarNFe).performClick();
        // Only a finished form hands a result back. When saving is refused, the form stays open
        // and nothing reaches the editor; the form is returned so the caller can inspect its
        // errors.
        if (inf.isFinishing()) {
            shadowOf(a).receiveResult(started, shadowOf(inf).getResultCode(), shadowOf(inf).getResultIntent());
            waitUntil(() -> true);
        }
        return inf;
    }

    static Intent scan(NovoCteActivity a, String conteudo) {
        // fbNovoDocumento starts the barcode scanner by intent action rather than by class, so the
        // check is on the action string.
        page(a, 2).getView().findViewById(R.id.fbNovoDocumento).performClick();
        Intent scanner = shadowOf(a).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
        Intent result = new Intent();
        // A null conteudo answers as a cancelled scan with an empty intent. Otherwise RESULT_OK
        // carries the read text and its format, as a scanner app returns them.
        if (conteudo != null) result.putExtra("SCAN_RESULT", conteudo).putExtra("SCAN_RESULT_FORMAT", "CODE_128");
        shadowOf(a).receiveResult(scanner, conteudo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        waitUntil(() -> true);
        // After either answer the editor starts the document form, with the scanned key when there
        // was one. The returned intent is meant for documento().
        return shadowOf(a).getNextStartedActivity();
    }

    /** The device's geocoder, as the Android host gives it: the fix in Campinas has this address. */
    @Implements(Geocoder.class)
    public static class GeocoderDoAparelho {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Coordinates and max are ignored, so any location gives this one address. Its state
            // appears only as the full name in adminArea.
            Address endereco = new Address(new Locale("pt", "BR"));
            endereco.setLocality("Campinas");
            endereco.setAdminArea("São Paulo");
            return Collections.singletonList(endereco);
        }
    }

    /**
     * Builds a CT-e from nothing, started from the list's new button, and fills each step by hand
     * while checking refusals along the way. It then saves the CT-e as a draft, reopens it from
     * the list and walks it forward again.
     */
    @Test
    @Config(shadows = GeocoderDoAparelho.class)
    public void novoCteEmBrancoDoBotaoDaListaPassoAPassoSalvo() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.fbNewCteListaCte) != null);
        main.findViewById(R.id.fbNewCteListaCte).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The blank editor gets no extras at all, unlike the converted path with cnpjEmitente and
        // chavesAcesso.
        assertNull(started.getExtras());
        // The device is in Campinas: its last fix, and the Geocoder's address for it.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-22.906);
        fix.setLongitude(-47.061);
        // The fix is simulated before the editor is built, so it is already the last known GPS
        // location when the editor starts.
        shadowOf(lm).simulateLocation(fix);
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, started).setup().get();
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        // The place of issue is filled only after the geocoder answer, so the wait is on the CT-e
        // field before the shown text is compared.
        waitUntil(() -> a.getSelected().getMunicipioEmissao() != null);
        // "SP" appears although the geocoder shadow gave only "São Paulo" as admin area; the shown
        // form is "City / UF".
        assertEquals("Campinas / SP", ((TextView) page(a, 0).getView().findViewById(R.id.valorLocalEmissao)).getText().toString());
        // Defaults from cte/{cnpj}/parametros.
        assertEquals("Peças metálicas", a.getSelected().getInformacaoCarga().getProdutoPredominante());
        assertEquals("12345678", a.getSelected().getEmitente().getRntrc());
        // Place of issue by municipality search, then start and end of the service.
        page(a, 0).getView().findViewById(R.id.edtLocal).performClick();
        // The municipality dialog is the latest dialog right after the tap.
        androidx.appcompat.app.AlertDialog local = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        escolherMunicipio(local.findViewById(R.id.autoMunicipio), "Sant", "Santos/SP");
        // Confirming is what writes the chosen municipality. The upper-case text shown next
        // differs from the geocoder path's "Campinas / SP".
        local.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertEquals("SANTOS / SP", ((TextView) page(a, 0).getView().findViewById(R.id.valorLocalEmissao)).getText().toString());
        page(a, 0).getView().findViewById(R.id.edtEditInicioTermino).performClick();
        androidx.appcompat.app.AlertDialog rota = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        escolherMunicipio(rota.findViewById(R.id.autoMunicipioInicio), "Campi", "Campinas/SP");
        escolherMunicipio(rota.findViewById(R.id.autoMunicipioTermino), "Curi", "Curitiba/PR");
        rota.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // The CT-e keeps the municipality name in upper case and its UF in a separate field.
        assertEquals("CURITIBA", a.getSelected().getMunicipioTermino());
        assertEquals("PR", a.getSelected().getUfTermino());
        // Driver and vehicles from the server.
        Spinner motorista = page(a, 0).getView().findViewById(R.id.spMotorista);
        // The driver spinner has three entries. Position 1 is chosen, and its CPF lands in the
        // first driver of the CT-e.
        assertEquals(3, motorista.getAdapter().getCount());
        motorista.setSelection(1);
        waitUntil(() -> true);
        assertEquals("98765432100", a.getSelected().getMotoristas().get(0).getCpf());
        next(a);
        assertEquals("Passo 2", title(a));

        // Step 2: no sender yet is refused.
        next(a);
        assertEquals("Passo 2", title(a));
        assertTrue(snackbars(a).contains("Informar Remetente"));
        escolherCliente(a, R.id.searchRemetente, "Indústria Metalúrgica Paulista S.A.");
        escolherCliente(a, R.id.searchDestinatario, "Atacadista Curitibano Ltda");
        // The wait covers both the recipient's document and the sender's UF being set before
        // either is read.
        waitUntil(() -> a.getSelected().getDestinatario().getCnpjCpf() != null && a.getSelected().getRemetente().getUf() != null);
        assertEquals("Campinas / SP", ((TextView) page(a, 1).getView().findViewById(R.id.cidadeRemetente)).getText().toString());
        assertEquals("56789012000100", a.getSelected().getDestinatario().getCnpjCpf());
        next(a);
        assertEquals("Passo 3", title(a));

        // Step 3: an NF-e by scan, one by its typed key (scan cancelled), an "other" document.
        waitUntil(() -> ((TextView) page(a, 2).getView().findViewById(R.id.txt_ncm_predominante)).getText().length() > 0);
        // Each key in this test has its cnf equal to its number, n or n + 1.
        int n = seq();
        // Once all three documents are in, the cargo is 1,500.00 + 2,000.00 + 500.00 = 4,000.00
        // and the volumes are 10 + 5 + 2 = 17.
        documento(a, scan(a, nfeKey(n, n)), null, "1.500,00", "300,000", "10");
        documento(a, scan(a, null), nfeKey(n + 1, n + 1), "2.000,00", "400,000", "5");
        // The other-document button starts the same InfNFeActivity class as the NF-e path.
        page(a, 2).getView().findViewById(R.id.fbOutrosDoc).performClick();
        Intent outros = shadowOf(a).getNextStartedActivity();
        InfNFeActivity inf = Robolectric.buildActivity(InfNFeActivity.class, outros).setup().get();
        ((EditText) inf.findViewById(R.id.edtDescDoc)).setText("Declaração de conteúdo");
        ((EditText) inf.findViewById(R.id.edtNrEmissao)).setText("77");
        documento(a, outros, null, "500,00", "50,000", "2");
        assertEquals(3, a.getSelected().getDocumentos().size());
        // A typed key with a wrong check digit is refused.
        String errada = nfeKey(n + 2, n + 2);
        // Keeps the first 43 characters and replaces the check digit with the next digit mod 10,
        // so 7 becomes 8 and 9 becomes 0. The key is then wrong only in its check digit.
        errada = errada.substring(0, 43) + (char) ('0' + (errada.charAt(43) - '0' + 1) % 10);
        // This form is reached through a cancelled scan followed by the typed bad key, the same
        // way as the second NF-e.
        documento(a, scan(a, null), errada, "10,00", "1,000", "1");
        assertTrue(snackbars(a).contains("Chave de acesso inválida"));
        // Still three documents: the refused key added nothing.
        assertEquals(3, a.getSelected().getDocumentos().size());
        // Edit the first NF-e (it moves to the end), then delete the "other" document (now second).
        RecyclerView docs = page(a, 2).getView().findViewById(R.id.rvDocumento);
        waitUntil(() -> docs.getChildCount() == 3);
        // Rows are in insertion order: NF-e 1, NF-e 2, other. Editing NF-e 1 moves it to the end,
        // giving NF-e 2, other, NF-e 1.
        docs.getChildAt(0).findViewById(R.id.btnEditDocumento).performClick();
        Intent edicao = shadowOf(a).getNextStartedActivity();
        // The edit intent carries the document being edited under docEdited.
        assertNotNull(edicao.getSerializableExtra("docEdited"));
        // Only the volume changes, from 10 to 12. It reads back as the first goods quantity of the
        // moved document, now at index 2.
        documento(a, edicao, null, "1.500,00", "300,000", "12");
        assertEquals(Integer.valueOf(12), a.getSelected().getDocumentos().get(2).getMercadorias().get(0).getQuantidade());
        waitUntil(() -> docs.getChildCount() == 3);
        // Index 1 is now the other document.
        docs.getChildAt(1).findViewById(R.id.btnRemoveDocumento).performClick();
        waitUntil(() -> true);
        assertEquals(2, a.getSelected().getDocumentos().size());
        // What remains is 1,500.00 + 2,000.00 = 3,500.00 of cargo and 12 + 5 = 17 volumes, so the
        // totals follow both the edit and the removal.
        assertEquals(0, a.getSelected().getInformacaoCarga().getValorCarga().compareTo(new java.math.BigDecimal("3500.00")));
        assertEquals(Integer.valueOf(17), a.getSelected().getInformacaoCarga().getQuantidadeVolume());
        next(a);
        assertEquals("Passo 4", title(a));

        // Step 4 refuses to go on before the totals are calculated.
        next(a);
        assertEquals("Passo 4", title(a));
        assertTrue(snackbars(a).contains("Calcule o valor total, para avançar"));
        calcular(a);
        next(a);
        assertEquals("Passo 5", title(a));

        // Step 5: insurance by the carrier with an insurer and policy from the server; notes.
        android.widget.CheckBox averba = page(a, 4).getView().findViewById(R.id.chAverb);
        // Page 4 is step 5.
        Spinner seguradoras = page(a, 4).getView().findViewById(R.id.spSeguradora);
        // Both insurers must have loaded before the carrier box is ticked; ticking it is what
        // gives the policy spinner its adapter.
        waitUntil(() -> seguradoras.getAdapter() != null && seguradoras.getAdapter().getCount() == 2);
        Spinner apolices = page(a, 4).getView().findViewById(R.id.spApolice);
        averba.setChecked(true);
        waitUntil(() -> apolices.getAdapter() != null);
        // Position 1 of the policy spinner. The insurer CNPJ and policy number read back from the
        // CT-e come from this choice.
        apolices.setSelection(1);
        waitUntil(() -> true);
        assertEquals("29000001000118", a.getSelected().getSeguro().getCnpjSeguradora());
        assertEquals("APL-2024-0002", a.getSelected().getSeguro().getNrApolice());
        ((EditText) page(a, 4).getView().findViewById(R.id.edt_observacoes)).setText("Entregar no período da manhã");

        // Salvar: sent with autorizar=false; the editor closes and the list shows it EM_DIGITACAO.
        shadowOf(a).clickMenuItem(R.id.btnSalvar);
        waitUntil(a::isFinishing);
        MainActivity lista = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = lista.findViewById(R.id.rvListaCte);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Item 0 is the newest CT-e, here the one just saved.
        RetListaCte.Cte salvo = ((CteAdapter) rv.getAdapter()).getItem(0);
        assertEquals(StatusCte.EM_DIGITACAO, salvo.getStatus());
        assertEquals("Atacadista Curitibano Ltda", salvo.getNomeDestinatario());

        // Reopened, its freight step shows the calculated total and tax, and lets it go on.
        NovoCteActivity reaberto = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        waitUntil(() -> page(reaberto, 0) != null && ((Spinner) page(reaberto, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        // Steps 1 to 3 are passed with their stored data; the documents list is awaited before
        // step 3 is left.
        next(reaberto);
        next(reaberto);
        waitUntil(() -> ((RecyclerView) page(reaberto, 2).getView().findViewById(R.id.rvDocumento)).getAdapter().getItemCount() > 0);
        next(reaberto);
        // Only the freight form's table spinner is awaited. No calcular() call is made before
        // moving on, so the stored tax alone lets step 4 pass.
        Fragment frete = page(reaberto, 3).getChildFragmentManager().getFragments().get(0);
        waitUntil(() -> ((Spinner) frete.getView().findViewById(R.id.spTabelaTMS)).getAdapter() != null);
        assertNotNull(reaberto.getSelected().getImposto());
        next(reaberto);
        assertEquals("Passo 5", title(reaberto));
    }

    /** A draft: two NF-e converted into a CT-e, step 1 passed, and Salvar; returns the starter's message. */
    static String rascunho() {
        int n = seq();
        ArrayList<String> chaves = new ArrayList<>();
        // Both keys get cnf n * 6 + 2.
        chaves.add(nfeKey(n, n * 6 + 2));
        chaves.add(nfeKey(n + 1, n * 6 + 2));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoCteActivity.class);
        it.putExtra("cnpjEmitente", CNPJ);
        it.putExtra("chavesAcesso", chaves);
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, it).setup().get();
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        // Saved straight from step 1. The converted CT-e already carries sender and documents, as
        // the reopening test checks.
        shadowOf(a).clickMenuItem(R.id.btnSalvar);
        waitUntil(a::isFinishing);
        // A converted CT-e hands result 2 and the server's message to its starter.
        assertEquals(2, shadowOf(a).getResultCode());
        // Callers match the returned text against "CT-e nº <digits> salvo em digitação", or ignore
        // it.
        return shadowOf(a).getResultIntent().getStringExtra("mensagemConversao");
    }

    /** Taps the newest CT-e of the list and builds the screen the tap starts. */
    static Activity abrirDaLista(StatusCte esperado) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rvListaCte);
        // A laid-out child is needed because the tap goes to the first row's view, not to the
        // adapter.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        // Item 0's status is checked before the tap, so a wrong CT-e at the top fails here instead
        // of opening.
        assertEquals(esperado, ((CteAdapter) rv.getAdapter()).getItem(0).getStatus());
        rv.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The list hands the chosen CT-e to the next screen as a hash extra.
        assertNotNull(started.getStringExtra("hash"));
        try {
            // Nothing holds the server's answer back: it may land before the options menu exists.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            // The class to build is read by name from the started intent, so whatever screen the
            // tap started is built; callers cast to NovoCteActivity where they expect it.
            throw new AssertionError(e);
        }
    }

    /**
     * A saved draft reopened from the list keeps its place of issue, number, sender and documents,
     * then goes through calculation to authorization without being a conversion.
     */
    @Test
    public void rascunhoReabertoPelaListaComSeusDadosEAutorizado() {
        login();
        // rascunho() logs nothing itself; its returned message is checked here against the
        // saved-draft pattern.
        assertTrue(rascunho().matches("CT-e nº \\d+ salvo em digitação"));
        NovoCteActivity a = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        assertEquals("São Paulo SP", ((TextView) page(a, 0).getView().findViewById(R.id.valorLocalEmissao)).getText().toString());
        assertTrue(((TextView) page(a, 0).getView().findViewById(R.id.nrCTeDados)).getText().toString().endsWith("/001"));
        next(a);
        assertEquals("Indústria Metalúrgica Paulista S.A.", ((TextView) page(a, 1).getView().findViewById(R.id.selectRemente)).getText().toString());
        next(a);
        RecyclerView docs = page(a, 2).getView().findViewById(R.id.rvDocumento);
        waitUntil(() -> docs.getAdapter().getItemCount() == 2);
        next(a);
        calcular(a);
        next(a);
        assertEquals("Passo 5", title(a));
        a.findViewById(R.id.btnAutorizar).performClick();
        androidx.appcompat.app.AlertDialog status = pollStatus("Autorizado");
        // Not a conversion: the editor stays open under the status dialog until "Fechar".
        assertFalse(a.isFinishing());
        // BUTTON_NEGATIVE is the "Fechar" button of the status dialog.
        status.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> true);
        assertTrue(a.isFinishing());
    }

    @Test
    public void inicioDivergenteCanceladoVoltaAoRemetenteEDocumentosNaoEsperamOsProdutos() {
        login();
        // A draft whose start was moved from the sender's town (Campinas) to Santos.
        NovoCteActivity a = convertido(5);
        // The route dialog is opened from step 1, and only the start is changed.
        page(a, 0).getView().findViewById(R.id.edtEditInicioTermino).performClick();
        androidx.appcompat.app.AlertDialog rota = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        escolherMunicipio(rota.findViewById(R.id.autoMunicipioInicio), "Sant", "Santos/SP");
        rota.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The start municipality is stored in upper case, so the wait compares with "SANTOS".
        waitUntil(() -> "SANTOS".equals(a.getSelected().getMunicipioInicio()));
        shadowOf(a).clickMenuItem(R.id.btnSalvar);
        waitUntil(a::isFinishing);
        // Reopened, step 2 asks about the divergence; "Cancelar" goes back to the sender's town and its IBGE code.
        NovoCteActivity r = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        // A one-element array lets the lambda hand the found dialog out of the wait.
        android.app.Dialog[] aviso = {null};
        // The divergence dialog is found by its text among dialogs still showing; other dialogs
        // shown earlier in this test are passed over.
        waitUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && find(d.getWindow().getDecorView(), "Município início e Término") != null) aviso[0] = d;
            return aviso[0] != null;
        });
        ((androidx.appcompat.app.AlertDialog) aviso[0]).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> true);
        // The start is back to the sender's town, spelled as the sender record has it rather than
        // in upper case.
        assertEquals("Campinas", r.getSelected().getMunicipioInicio());
        // Clearing the recorded requests leaves only those made by the save that follows.
        SERVER.received.clear();
        shadowOf(r).clickMenuItem(R.id.btnSalvar);
        waitUntil(r::isFinishing);
        // The first recorded line that starts with the CT-e POST path is taken; get() fails the
        // test if the save sent none.
        String enviado = SERVER.received.stream().filter(l -> l.startsWith("POST /osb/service/cte")).findFirst().get();
        // The request body begins at the "{" of "] {", two characters past the found index, and is
        // parsed as a JSON object.
        com.google.gson.JsonObject cte = com.google.gson.JsonParser.parseString(enviado.substring(enviado.indexOf("] {") + 2)).getAsJsonObject();
        // Both sides are JSON elements, so they are equal when the start's municipality code
        // matches the sender's.
        assertEquals(cte.getAsJsonObject("remetente").get("nrIbgeMunicipio"), cte.get("nrIbgeInicio"));

        // Step 3 lists the stored documents before the product list answers, and a document added
        // meanwhile is listed once.
        br.com.alnevan.mobile.osb.express.view.fragment.InfCargaFragment carga = new br.com.alnevan.mobile.osb.express.view.fragment.InfCargaFragment();
        // commitNow attaches the fragment at once, so its view and list exist for the lines that
        // follow.
        r.getSupportFragmentManager().beginTransaction().add(android.R.id.content, carga).commitNow();
        // Request 2 with result 3 is how a document is fed to this fragment here. The first stored
        // document goes in again, so the CT-e goes from two documents to three.
        carga.onActivityResult(2, 3, new Intent().putExtra("objDocumento", r.getSelected().getDocumentos().get(0)));
        // Lets the fragment's pending loads answer before anything is counted.
        pausa();
        assertEquals(3, r.getSelected().getDocumentos().size());
        // Three rows, one for each stored document, with none listed twice.
        assertEquals(3, ((RecyclerView) carga.getView().findViewById(R.id.rvDocumento)).getAdapter().getItemCount());
    }

    @Test
    public void sairPedeConfirmacaoEInutilizarPedeJustificativaLonga() {
        login();
        rascunho();
        NovoCteActivity a = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        waitUntil(() -> a.getSelected() != null);
        // Inutilizar is offered in the menu of a reopened draft.
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.btnInutilizar).isVisible());

        // Leaving asks first; "Não" keeps the editor.
        a.onBackPressed();
        androidx.appcompat.app.AlertDialog sair = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Back first asks for confirmation with exactly this message.
        assertEquals("Deseja sair da edição do CT-e?", ((TextView) sair.findViewById(android.R.id.message)).getText().toString());
        sair.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> true);
        assertFalse(a.isFinishing());

        // A justification of 15 characters is refused; the CT-e stays as it was.
        androidx.appcompat.app.AlertDialog dialogo = inutilizar(a, "Numero sem uso.");
        // "Numero sem uso." is 15 characters counting its spaces and final period, so a length of
        // exactly 15 is refused.
        assertTrue(snackbars(a).contains("Justificativa deve ser maior que 15 caracteres"));
        assertFalse(a.isFinishing());
        // The dialog closes even when the justification is refused.
        assertFalse(dialogo.isShowing());
        // A longer justification goes through and finishes the editor.
        inutilizar(a, "Numero pulado por falha no sistema");
        waitUntil(a::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rvListaCte);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(StatusCte.INUTILIZADO, ((CteAdapter) rv.getAdapter()).getItem(0).getStatus());
    }

    static androidx.appcompat.app.AlertDialog inutilizar(NovoCteActivity a, String justificativa) {
        // The justification dialog is the latest dialog right after the menu click.
        shadowOf(a).clickMenuItem(R.id.btnInutilizar);
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtJustificativa)).setText(justificativa);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // The dialog is returned so the caller can check whether it closed.
        return d;
    }

    @Test
    public void rejeitadoMostraOMotivoNoStatusENaReabertura() {
        login();
        int n = seq();
        ArrayList<String> chaves = new ArrayList<>();
        // Both keys get cnf n * 6 + 3.
        chaves.add(nfeKey(n, n * 6 + 3));
        chaves.add(nfeKey(n + 1, n * 6 + 3));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoCteActivity.class);
        it.putExtra("cnpjEmitente", CNPJ);
        it.putExtra("chavesAcesso", chaves);
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, it).setup().get();
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        next(a);
        next(a);
        // The cargo is left with no value: one NF-e edited to zero, the other deleted.
        RecyclerView docs = page(a, 2).getView().findViewById(R.id.rvDocumento);
        waitUntil(() -> docs.getChildCount() == 2);
        // Editing moves the document to the end, so after the edit row 0 is the untouched NF-e.
        // That is the one removed next, leaving only the zero-valued one.
        docs.getChildAt(0).findViewById(R.id.btnEditDocumento).performClick();
        // The value is typed as "0,00", while weight and volume stay non-zero.
        documento(a, shadowOf(a).getNextStartedActivity(), null, "0,00", "300,000", "3");
        waitUntil(() -> docs.getChildCount() == 2);
        docs.getChildAt(0).findViewById(R.id.btnRemoveDocumento).performClick();
        waitUntil(() -> true);
        // signum 0: the cargo value is exactly zero after the removal.
        assertEquals(0, a.getSelected().getInformacaoCarga().getValorCarga().signum());
        next(a);
        calcular(a);
        next(a);
        a.findViewById(R.id.btnAutorizar).performClick();
        // For a rejection, the status dialog's info line carries the server's reason instead of
        // the number text seen when authorized.
        String motivo = ((TextView) pollStatus("Rejeitado").findViewById(R.id.txtInfCte)).getText().toString();
        assertEquals("Rejeição: valor da carga deve ser maior que zero", motivo);

        // Tapped in the list, the rejected CT-e opens for editing with the reason on step 1.
        NovoCteActivity reaberto = (NovoCteActivity) abrirDaLista(StatusCte.REJEITADO);
        waitUntil(() -> page(reaberto, 0) != null && ((Spinner) page(reaberto, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        // The message card on step 1 is visible, and its text matches the reason word for word.
        assertEquals(android.view.View.VISIBLE, page(reaberto, 0).getView().findViewById(R.id.cardMensagem).getVisibility());
        assertEquals(motivo, ((TextView) page(reaberto, 0).getView().findViewById(R.id.valorMensagem)).getText().toString());
    }

    @Test
    public void servidorRecusaAoAbrir() {
        login();
        // NF-e of different senders cannot make one CT-e: the starter gets result 2 with the reason.
        int n = seq();
        ArrayList<String> chaves = new ArrayList<>();
        chaves.add(nfeKey(n, n * 6 + 1));
        // Offsets +1 and +2 give the two keys different cnf values; n = 1000 gives 6001 and 6002.
        chaves.add(nfeKey(n + 1, n * 6 + 2));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoCteActivity.class);
        it.putExtra("cnpjEmitente", CNPJ);
        it.putExtra("chavesAcesso", chaves);
        NovoCteActivity conversao = Robolectric.buildActivity(NovoCteActivity.class, it).setup().get();
        // The editor finishes by itself before any step opens.
        waitUntil(conversao::isFinishing);
        assertEquals(2, shadowOf(conversao).getResultCode());
        assertEquals("As NF-e informadas têm remetentes ou destinatários diferentes; converta-as em CT-e separados",
                shadowOf(conversao).getResultIntent().getStringExtra("mensagemConversao"));

        // A default company the user may not use: the parameters are refused and no step opens.
        br.com.alnevan.mobile.osb.express.util.Prefs.setString(RuntimeEnvironment.getApplication(), "listaEmpresa", "99888777000166");
        // Built with no extras, the editor uses the stored default company that was just set.
        NovoCteActivity novo = Robolectric.buildActivity(NovoCteActivity.class).setup().get();
        waitUntil(() -> !snackbars(novo).isEmpty());
        // The message shows the stored digits formatted with dots, a slash and a hyphen.
        assertEquals("Empresa 99.888.777/0001-66 não liberada para o usuário", snackbars(novo).get(0));
        // A null pager adapter means no step page was created.
        assertNull(((androidx.viewpager.widget.ViewPager) novo.findViewById(R.id.pagerNovoCte)).getAdapter());
    }

    /** Opens the editor on two converted NF-e and waits for step 1. */
    static NovoCteActivity convertido(int cnf) {
        // cnf is an offset: both keys get n * 6 + cnf, so each caller's pair shares one value
        // while different callers get different ones.
        int n = seq();
        ArrayList<String> chaves = new ArrayList<>();
        chaves.add(nfeKey(n, n * 6 + cnf));
        chaves.add(nfeKey(n + 1, n * 6 + cnf));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoCteActivity.class);
        it.putExtra("cnpjEmitente", CNPJ);
        it.putExtra("chavesAcesso", chaves);
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, it).setup().get();
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        return a;
    }

    @Test
    public void clienteEditadoTomadorBaseDeCalculoEIcms() {
        login();
        // Both keys get cnf n * 6 + 4.
        NovoCteActivity a = convertido(4);
        next(a);
        // The recipient opens in NovoClienteActivity; what is saved there is read back into the CT-e.
        String destinatario = a.getSelected().getDestinatario().getCnpjCpf();
        page(a, 1).getView().findViewById(R.id.edtDestinatario).performClick();
        Intent edicao = shadowOf(a).getNextStartedActivity();
        // The client edit screen receives the recipient's CNPJ/CPF as cnpjCpf.
        assertEquals(destinatario, edicao.getStringExtra("cnpjCpf"));
        android.app.Activity cliente = Robolectric.buildActivity(
                br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteActivity.class, edicao).setup().get();
        EditText razao = cliente.findViewById(R.id.edtRazaoSocial);
        // The company name filling in shows that the client record has loaded before it is
        // changed.
        waitUntil(() -> razao.getText().length() > 0);
        // A fresh complement each run, so the read-back cannot match a value left over from an
        // earlier run.
        String complemento = "Doca " + seq();
        ((EditText) cliente.findViewById(R.id.edtComplemento)).setText(complemento);
        cliente.findViewById(R.id.btnConfirmarCliente).performClick();
        waitUntil(cliente::isFinishing);
        shadowOf(a).receiveResult(edicao, shadowOf(cliente).getResultCode(), shadowOf(cliente).getResultIntent());
        TextView mostrado = page(a, 1).getView().findViewById(R.id.complementoDestinatario);
        // The comparison ignores case.
        waitUntil(() -> mostrado.getText().toString().equalsIgnoreCase(complemento));
        // The payer choice.
        ((Spinner) page(a, 1).getView().findViewById(R.id.spTomador)).setSelection(1);
        // The payer spinner's position 1 maps to DESTINATARIO, as the assert below shows.
        waitUntil(() -> true);
        assertEquals(br.com.alnevan.mobile.osb.express.model.entity.Cte.TipoTomador.DESTINATARIO, a.getSelected().getTipoTomador());
        next(a);
        next(a);
        calcular(a);
        // totais is read once after calculating and reused in both base checks below.
        br.com.alnevan.mobile.osb.express.model.entity.Cte.Totais totais = a.getSelected().getTotais();
        // With collection included, the ICMS base equals the whole freight without ICMS.
        assertEquals(0, a.getSelected().getImposto().getBaseCalculo().compareTo(totais.getValorTotalFreteSemIcms()));

        // Collection leaves the calculation base: the totals are dropped until calculated again.
        Fragment frete = page(a, 3).getChildFragmentManager().getFragments().get(0);
        // The base dialog's checkBaseColeta decides whether collection counts toward the base;
        // unticking it takes collection out.
        frete.getView().findViewById(R.id.btnCalcularBase).performClick();
        androidx.appcompat.app.AlertDialog base = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) base.findViewById(R.id.checkBaseColeta)).setChecked(false);
        base.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // A base change clears the tax, so step 4 refuses to advance until the calculation runs
        // again.
        assertNull(a.getSelected().getImposto());
        next(a);
        assertEquals("Passo 4", title(a));
        frete.getView().findViewById(R.id.btnCalcularFrete).performClick();
        waitUntil(() -> a.getSelected().getImposto() != null);
        // The new base is the freight without ICMS minus collection; for example, 250.00 − 40.00 =
        // 210.00.
        assertEquals(0, a.getSelected().getImposto().getBaseCalculo().compareTo(totais.getValorTotalFreteSemIcms().subtract(totais.getValorColeta())));

        // The ICMS page shows what was calculated.
        ((com.google.android.material.bottomnavigation.BottomNavigationView) page(a, 3).getView().findViewById(R.id.navBottomImpostos))
                .setSelectedItemId(R.id.navigation_impostos_icms);
        // Selecting the ICMS item adds a second child fragment, at index 1, next to the freight
        // form.
        waitUntil(() -> page(a, 3).getChildFragmentManager().getFragments().size() == 2);
        android.view.View icms = page(a, 3).getChildFragmentManager().getFragments().get(1).getView();
        // CFOP and nature of operation are shown joined by " - ".
        assertEquals(a.getSelected().getCfop() + " - " + a.getSelected().getNaturezaOperacao(), ((TextView) icms.findViewById(R.id.txtCFOP)).getText().toString());
        // formataMoeda with the pattern #,##0.00 formats the tax value, and the shown text must
        // equal that result.
        assertEquals(br.com.alnevan.mobile.osb.express.util.TextFormat.formataMoeda(a.getSelected().getImposto().getValor(), "#,##0.00"),
                ((TextView) icms.findViewById(R.id.edtIcmsValor)).getText().toString());
        next(a);
        assertEquals("Passo 5", title(a));
    }


    @Test
    public void passosRecusamOQueFaltaEGuardamDataHoraEEmitente() {
        login();
        // No location on the device: the municipality dialog opens by itself; cancelled, step 1 refuses to go on.
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class).setup().get();
        // No fix is simulated in this test, so the editor has no device location to start from.
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        assertTrue(snackbars(a).contains("Localização do dispositivo não disponível"));
        androidx.appcompat.app.AlertDialog local = null;
        // The municipality dialog is found among all shown dialogs by its autoMunicipio field; the
        // last match is kept.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof androidx.appcompat.app.AlertDialog && d.findViewById(R.id.autoMunicipio) != null) local = (androidx.appcompat.app.AlertDialog) d;
        assertTrue(local.isShowing());
        // Cancelling leaves the place of issue empty, so the next tap is refused.
        local.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        next(a);
        assertEquals("Passo 1", title(a));
        assertTrue(snackbars(a).contains("Informar local de Emissão"));

        // Issue date and time by their pickers.
        page(a, 0).getView().findViewById(R.id.edtData).performClick();
        // One tap shows both pickers: the date picker is second to last and the time picker last
        // in the shown list.
        List<android.app.Dialog> pickers = ShadowDialog.getShownDialogs();
        android.app.TimePickerDialog hora = (android.app.TimePickerDialog) pickers.get(pickers.size() - 1);
        android.app.DatePickerDialog dia = (android.app.DatePickerDialog) pickers.get(pickers.size() - 2);
        // DatePicker months are zero-based, so month 0 comes out as "01" in the stored and shown
        // text.
        dia.updateDate(2026, 0, 5);
        dia.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        hora.updateTime(9, 30);
        hora.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // The CT-e stores the date with the year first and dashes, while the screen shows the day
        // first and slashes. Only up to the minutes and their colon is compared, because the
        // pickers set no seconds.
        assertTrue(a.getSelected().getDataEmissao(), a.getSelected().getDataEmissao().startsWith("2026-01-05 09:30:"));
        assertTrue(((TextView) page(a, 0).getView().findViewById(R.id.valorDataEmissao)).getText().toString().startsWith("05/01/2026 09:30:"));

        // The other company as issuer: its detail comes from the central.
        ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).setSelection(1);
        // Issuer position 1 is the other company. Its CNPJ is set first and its UF only once its
        // detail arrives, hence two separate waits.
        waitUntil(() -> "44555666000181".equals(a.getSelected().getEmitente().getCnpj()));
        waitUntil(() -> "PR".equals(a.getSelected().getEmitente().getUf()));

        page(a, 0).getView().findViewById(R.id.edtLocal).performClick();
        local = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // A municipality in that company's UF is chosen as the place of issue.
        escolherMunicipio(local.findViewById(R.id.autoMunicipio), "Lond", "Londrina/PR");
        local.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        next(a);
        assertEquals("Passo 2", title(a));
        escolherCliente(a, R.id.searchRemetente, "Atacadista Curitibano Ltda");
        // Only the sender: the recipient is still missing.
        next(a);
        assertEquals("Passo 2", title(a));
        // The recipient message appears only once the sender is set.
        assertTrue(snackbars(a).contains("Informar Destinatário"));
        escolherCliente(a, R.id.searchDestinatario, "Comércio de Alimentos Rio Ltda");
        waitUntil(() -> a.getSelected().getDestinatario().getUf() != null);
        next(a);
        assertEquals("Passo 3", title(a));

        // Step 3 without documents and without a predominant product is refused with both messages.
        android.widget.AutoCompleteTextView produto = page(a, 2).getView().findViewById(R.id.spProduto);
        // The product field filling in shows that step 3's defaults have loaded before the field
        // is cleared.
        waitUntil(() -> produto.getText().length() > 0);
        produto.setText("");
        ((EditText) page(a, 2).getView().findViewById(R.id.txt_ncm_predominante)).setText("94036000");
        next(a);
        assertEquals("Passo 3", title(a));
        // Only the last Snackbar is compared. The refused step still stores the empty product and
        // the typed NCM, as the next two asserts show.
        assertEquals("Informar documento da carga", snackbars(a).get(snackbars(a).size() - 1));
        assertEquals("", a.getSelected().getInformacaoCarga().getProdutoPredominante());
        assertEquals("94036000", a.getSelected().getInformacaoCarga().getNcmPredominante());
        // The product is filled again so that only the missing document remains to be checked.
        produto.setText("Móveis");
        int n = seq();
        Intent nfe = scan(a, nfeKey(n, n));
        // The document form refuses to save without its values and stays open.
        InfNFeActivity vazio = Robolectric.buildActivity(InfNFeActivity.class, nfe).setup().get();
        // The key field comes prefilled from the scan.
        assertEquals(nfeKey(n, n), ((EditText) vazio.findViewById(R.id.edtChaveAcesso)).getText().toString());
        vazio.findViewById(R.id.btnSalvarNFe).performClick();
        assertFalse(vazio.isFinishing());
        // The refusal appears as an error on the product value field.
        assertEquals("Digite o valor total dos produtos", ((EditText) vazio.findViewById(R.id.edtValorProduto)).getError().toString());
        // A second form is built from the same intent, filled and saved, which hands the NF-e to
        // the editor.
        documento(a, nfe, null, "800,00", "120,000", "4");
        next(a);
        assertEquals("Passo 4", title(a));
    }

    @Test
    public void consultaDeStatusTerminaEmErroOuLevaAoLogin() {
        login();
        // The poller as NovoCteActivity posts it, for a CT-e the server does not know: a final ERRO with its reason.
        NovoCteActivity host = convertido(5);
        // The handler runs on the main looper, so the poller runs on the main thread, where it
        // shows its dialog.
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // The poller gets the activity, the CT-e hash and the handler it is posted on.
        handler.post(new br.com.alnevan.mobile.osb.express.util.ConsultaStatusCte(host, "naoexiste", handler));
        assertEquals("CT-e não encontrado: naoexiste",
                ((TextView) pollStatus("Erro processamento").findViewById(R.id.txtInfCte)).getText().toString());

        // A session ended elsewhere: the poller asks to log in again and leads to LoginActivity.
        br.com.alnevan.mobile.osb.express.util.Prefs.setString(host, "uscToken", "sessao-encerrada");
        // Same hash again, but now the stored session token is one the server no longer accepts.
        handler.post(new br.com.alnevan.mobile.osb.express.util.ConsultaStatusCte(host, "naoexiste", handler));
        // The wait reads the latest dialog's message. It tolerates there being no dialog yet, or
        // one without a message view.
        waitUntil(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            TextView msg = d == null ? null : d.findViewById(android.R.id.message);
            return msg != null && msg.getText().toString().equals("Usuario já conectado em outro sistema.");
        });
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // Confirming finishes the editor and starts LoginActivity.
        assertTrue(host.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linhaDaNfeRecebidaGeraCte() {
        login();
        android.app.Activity recebidas = Robolectric.buildActivity(br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaActivity.class).setup().get();
        RecyclerView rv = recebidas.findViewById(R.id.rvListaNfeRecebida);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        // The key of row 0 is kept to compare with the document the editor receives.
        String chave = ((br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaAdapter) rv.getAdapter()).getItem(0).getChaveAcesso();
        rv.getChildAt(0).performClick();
        // A row tap opens a popup menu rather than a screen.
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the generate-CT-e item, as a tap on that entry
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_nfe_gerar_cte));
        Intent started = shadowOf(recebidas).getNextStartedActivity();
        assertEquals(NovoCteActivity.class.getName(), started.getComponent().getClassName());
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, started).setup().get();
        // Only page 0 is awaited before the CT-e is read.
        waitUntil(() -> page(a, 0) != null);
        assertEquals(1, a.getSelected().getDocumentos().size());
        assertEquals(chave, a.getSelected().getDocumentos().get(0).getChaveAcesso());
        // The issuer is the same constant CNPJ the tests pass when they start the editor
        // themselves.
        assertEquals(CNPJ, a.getSelected().getEmitente().getCnpj());
        // Leaving, confirmed with "Sim", closes the editor.
        a.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rascunhoSalvoSoComORemetenteReabreESegue() {
        login();
        // Saved at step 2 with only the sender chosen (no device location: the place comes from the search).
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class).setup().get();
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        // With no fix simulated, the municipality dialog opens on its own and is picked out of the
        // shown dialogs.
        androidx.appcompat.app.AlertDialog local = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof androidx.appcompat.app.AlertDialog && d.findViewById(R.id.autoMunicipio) != null) local = (androidx.appcompat.app.AlertDialog) d;
        escolherMunicipio(local.findViewById(R.id.autoMunicipio), "Sant", "Santos/SP");
        local.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        next(a);
        escolherCliente(a, R.id.searchRemetente, "Atacadista Curitibano Ltda");
        // The sender's UF being set shows that the search result reached the CT-e before it is
        // saved.
        waitUntil(() -> a.getSelected().getRemetente().getUf() != null);
        shadowOf(a).clickMenuItem(R.id.btnSalvar);
        waitUntil(a::isFinishing);
        NovoCteActivity reaberto = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        // Page 1 is awaited rather than page 0, since the checks start with the sender.
        waitUntil(() -> page(reaberto, 1) != null && page(reaberto, 1).getView() != null);
        assertEquals("Atacadista Curitibano Ltda", ((TextView) page(reaberto, 1).getView().findViewById(R.id.selectRemente)).getText().toString());
        next(reaberto);
        assertEquals("Passo 2", title(reaberto));
        escolherCliente(reaberto, R.id.searchDestinatario, "Comércio de Alimentos Rio Ltda");
        waitUntil(() -> reaberto.getSelected().getDestinatario().getUf() != null);
        next(reaberto);
        assertEquals("Passo 3", title(reaberto));
    }

    @Test
    public void salvarOuAutorizarUmCteJaInutilizadoEmOutraTelaERecusado() {
        login();
        rascunho();
        NovoCteActivity primeira = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        // Two editors are opened on the same draft from the same list row.
        NovoCteActivity segunda = (NovoCteActivity) abrirDaLista(StatusCte.EM_DIGITACAO);
        waitUntil(() -> primeira.getSelected() != null && segunda.getSelected() != null);
        inutilizar(primeira, "Numero pulado por falha no sistema");
        // The first editor closes after inutilizar, while the second still holds the draft it
        // loaded before.
        waitUntil(primeira::isFinishing);
        // The other editor still holds the draft: the server refuses it and the editor stays open.
        shadowOf(segunda).clickMenuItem(R.id.btnSalvar);
        // Here the refusal arrives as a Toast, not a Snackbar.
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast().matches("CT-e nº \\d+ está INUTILIZADO e não pode ser alterado"));
        assertFalse(segunda.isFinishing());
        // Authorizing it is refused the same way; the button stays hidden (only a general error brings it back).
        next(segunda);
        next(segunda);
        RecyclerView docs = page(segunda, 2).getView().findViewById(R.id.rvDocumento);
        waitUntil(() -> docs.getAdapter().getItemCount() == 2);
        next(segunda);
        calcular(segunda);
        next(segunda);
        segunda.findViewById(R.id.btnAutorizar).performClick();
        // Two Toasts in this test: the refused save and now the refused authorization.
        waitUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 2);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().endsWith("está INUTILIZADO e não pode ser alterado"));
        // The authorize button is left GONE after this refusal.
        assertEquals(android.view.View.GONE, segunda.findViewById(R.id.btnAutorizar).getVisibility());
        assertFalse(segunda.isFinishing());
    }

    @Test
    public void leituraDeNfePelaListaGeraCteESalvoVoltaComAMensagem() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.fbLerNfe) != null);
        main.findViewById(R.id.fbLerNfe).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The read button starts the capture screen with gerarCte set.
        assertTrue(started.getBooleanExtra("gerarCte", false));
        android.app.Activity captura = Robolectric.buildActivity(br.com.alnevan.mobile.osb.express.ui.nfe.CapturarNfeActivity.class, started).setup().get();
        // The scanner opens at once; two NF-e are read, the second after tapping "read".
        int n = seq();
        // Both keys share cnf n * 6 + 1, so they can be converted together.
        for (String chave : new String[]{nfeKey(n, n * 6 + 1), nfeKey(n + 1, n * 6 + 1)}) {
            // Each pass answers the scanner intent started before it: at the screen's creation for
            // the first key, and by btn_ler_nfe for the second.
            Intent scanner = shadowOf(captura).getNextStartedActivity();
            assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
            shadowOf(captura).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", chave).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
            TextView total = captura.findViewById(R.id.txt_total_nfe);
            // The running count expected after this read: 1 for the first key and 2 for the
            // second.
            String esperado = chave.equals(nfeKey(n, n * 6 + 1)) ? "1" : "2";
            waitUntil(() -> total.getText().toString().equals(esperado));
            // btn_ler_nfe is tapped only after the first read, to start the scanner that the
            // second pass answers.
            if (esperado.equals("1")) captura.findViewById(R.id.btn_ler_nfe).performClick();
        }
        // The convert button is awaited until it is enabled before it is tapped.
        waitUntil(() -> captura.findViewById(R.id.btn_converter_cte_mdfe).isEnabled());
        captura.findViewById(R.id.btn_converter_cte_mdfe).performClick();
        Intent cte = shadowOf(captura).getNextStartedActivity();
        // The editor is started with the same issuer CNPJ the other tests pass.
        assertEquals(CNPJ, cte.getStringExtra("cnpjEmitente"));
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, cte).setup().get();
        waitUntil(() -> page(a, 0) != null && a.getSelected() != null);
        assertEquals(2, a.getSelected().getDocumentos().size());
        shadowOf(a).clickMenuItem(R.id.btnSalvar);
        waitUntil(a::isFinishing);
        // Result 2 keeps the reading screen and shows the server's message there.
        shadowOf(captura).receiveResult(cte, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitUntil(() -> true);
        // After result 2 the capture screen stays open.
        assertFalse(captura.isFinishing());
        String mensagem = shadowOf(a).getResultIntent().getStringExtra("mensagemConversao");
        assertTrue(mensagem, mensagem.matches("CT-e nº \\d+ salvo em digitação"));
        // The same message is shown as a Toast on the capture screen.
        assertEquals(mensagem, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
