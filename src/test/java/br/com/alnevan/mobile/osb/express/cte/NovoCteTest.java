package br.com.alnevan.mobile.osb.express.cte;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCte;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.CteAdapter;

/** The CT-e editor: its starters, five steps, authorize with status polling, save and inutilizar. */
public class NovoCteTest extends ServerTest {

    static final String CNPJ = "11222333000181";

    /** Logs in through LoginActivity, as a person does, and waits for the main screen. */
    static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login)).setText("demo");
        ((EditText) login.findViewById(R.id.edt_senha)).setText("demo123");
        login.findViewById(R.id.btn_logar).performClick();
        waitUntil(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    /** A valid NF-e key of issuer 12345678000195; the stub picks the recipient by cNF mod 6. */
    static String nfeKey(int numero, int cnf) {
        String k = "35" + "2501" + "12345678000195" + "55" + "001" + String.format("%09d", numero) + "1" + String.format("%08d", cnf);
        return k + Util.calculaDigitoVerificador(k);
    }

    static int seq() {
        return (int) (System.nanoTime() / 1000 % 1_000_000);
    }

    static Fragment page(NovoCteActivity a, int pos) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pagerNovoCte + ":" + pos);
    }

    static String title(Activity a) {
        return String.valueOf(((androidx.appcompat.app.AppCompatActivity) a).getSupportActionBar().getTitle());
    }

    static void next(NovoCteActivity a) {
        a.findViewById(R.id.btnProximo).performClick();
        waitUntil(() -> true);
    }

    /** Step 4 as a person does it: a freight table, then "calculate taxes". */
    static void calcular(NovoCteActivity a) {
        waitUntil(() -> page(a, 3) != null && page(a, 3).getChildFragmentManager().getFragments().size() > 0);
        Fragment frete = page(a, 3).getChildFragmentManager().getFragments().get(0);
        Spinner tabelas = frete.getView().findViewById(R.id.spTabelaTMS);
        waitUntil(() -> tabelas.getAdapter() != null);
        tabelas.setSelection(1);
        waitUntil(() -> a.getSelected().getTotais().getValorFrete().signum() > 0);
        frete.getView().findViewById(R.id.btnCalcularFrete).performClick();
        waitUntil(() -> a.getSelected().getImposto() != null);
    }

    /** Runs the status polling (every 2 s) until the status dialog shows a final status. */
    static TextView pollStatus(String expected) {
        for (int i = 0; i < 10; i++) {
            if (ShadowDialog.getLatestDialog() != null) {
                TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.statusNfe);
                if (status != null && status.getText().toString().equals(expected)) return status;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil(() -> true);
        }
        throw new AssertionError("status dialog never showed " + expected);
    }

    @Test
    public void cteDeNfeAtravesDosPassosAteAutorizado() {
        login();
        int n = seq();
        ArrayList<String> chaves = new ArrayList<>();
        chaves.add(nfeKey(n, n * 6 + 1));
        chaves.add(nfeKey(n + 1, n * 6 + 7));
        // As CapturarNfeActivity and the received-NF-e row menu start it.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NovoCteActivity.class);
        it.putExtra("cnpjEmitente", CNPJ);
        it.putExtra("chavesAcesso", chaves);
        NovoCteActivity a = Robolectric.buildActivity(NovoCteActivity.class, it).setup().get();
        waitUntil(() -> page(a, 0) != null && ((Spinner) page(a, 0).getView().findViewById(R.id.spEmitente)).getAdapter() != null);
        assertEquals("Passo 1", title(a));
        assertEquals("São Paulo SP", ((TextView) page(a, 0).getView().findViewById(R.id.valorLocalEmissao)).getText().toString());
        next(a);
        assertEquals("Passo 2", title(a));
        assertEquals("Indústria Metalúrgica Paulista S.A.", ((TextView) page(a, 1).getView().findViewById(R.id.selectRemente)).getText().toString());
        next(a);
        assertEquals("Passo 3", title(a));
        RecyclerView docs = page(a, 2).getView().findViewById(R.id.rvDocumento);
        waitUntil(() -> docs.getAdapter().getItemCount() == 2);
        next(a);
        assertEquals("Passo 4", title(a));
        calcular(a);
        // ICMS 12% over the freight components; the total is those components (valorOutros of the answer is 0).
        assertEquals(0, a.getSelected().getImposto().getValor().compareTo(
                a.getSelected().getTotais().getValorBaseCalculoSemIcms().multiply(new java.math.BigDecimal("0.12")).setScale(2, java.math.RoundingMode.HALF_UP)));
        assertEquals(0, a.getSelected().getTotais().getValorTotal().compareTo(a.getSelected().getTotais().getValorTotalFreteSemIcms()));
        next(a);
        assertEquals("Passo 5", title(a));
        a.findViewById(R.id.btnAutorizar).performClick();
        waitUntil(() -> a.isFinishing());
        // A converted CT-e hands result 3 to its starter, while the status dialog polls on.
        assertEquals(3, shadowOf(a).getResultCode());
        pollStatus("Autorizado");
        String info = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtInfCte)).getText().toString();
        assertTrue(info, info.matches("O documento \\d+ serie 1 está Autorizado"));
        int numero = Integer.parseInt(info.split(" ")[2]);

        // The CT-e list (the main screen's default) shows it AUTORIZADO.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView lista = main.findViewById(R.id.rvListaCte);
        waitUntil(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        CteAdapter adapter = (CteAdapter) lista.getAdapter();
        StatusCte status = null;
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i).getNrDocumento() == numero) status = adapter.getItem(i).getStatus();
        assertEquals(StatusCte.AUTORIZADO, status);
    }
}
