/*
 * Logs in through the login screen, then fetches MDF-e and CT-e lists so that real hashes and
 * access keys can be passed as extras, and builds one start intent per activity. Before opening
 * anything, it checks that the intents' classes, the manifest's activities in the app package and
 * the concrete Activity classes under target/classes are the same set. Each intent then goes
 * through open, which drives the screen to RESUMED and inspects its bindings, fragments or
 * preferences. open records problems in the shared failures list instead of throwing, so every
 * screen is tried and one final assertion reports them all.
 */
package br.com.alnevan.mobile.osb.express.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.databinding.ActivityFingerprintBinding;
import br.com.alnevan.mobile.osb.express.databinding.ActivityLoginBinding;
import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCte;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusMdfe;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.ui.cliente.BuscaClienteActivity;
import br.com.alnevan.mobile.osb.express.ui.cliente.ClientesActivity;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteActivity;
import br.com.alnevan.mobile.osb.express.ui.cte.detalhe.DetalheCteActivity;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.main.MainViewModel;
import br.com.alnevan.mobile.osb.express.ui.main.SearchActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.DetalheMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.MunicipioEncerramentoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.ConsultaRetornoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso.AddProdutoPerigosoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso.ProdutoPerigosoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro.AddSeguroActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.valepedagio.AddValePedagioActivity;
import br.com.alnevan.mobile.osb.express.ui.motorista.BuscaMotoristaActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturarNfeActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaActivity;
import br.com.alnevan.mobile.osb.express.ui.splash.SplashActivity;
import br.com.alnevan.mobile.osb.express.ui.veiculo.BuscaVeiculoActivity;
import br.com.alnevan.mobile.osb.express.view.activity.EnviromentActivity;
import br.com.alnevan.mobile.osb.express.view.activity.FingerprintActivity;
import br.com.alnevan.mobile.osb.express.view.activity.InfNFeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.InformacoesActivity;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.activity.SettingsActivity;

/**
 * Opens every activity of the manifest, logged in to the stub server, with the extras its starter
 * passes, and checks that it reaches RESUMED with every view of its bindings (and of its fragments').
 */
public class ActivitiesTest extends ServerTest {
    /**
     * Emitter CNPJ used for both listings and for several extras; it must match documents the
     * server returns, or the find/get calls below throw.
     */
    private static final String CNPJ = "11222333000181";
    /**
     * Serves as the Context for every built intent and as the source of the package manager's
     * manifest data.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One line per screen that failed in open; JUnit creates a fresh instance per test method, so
     * the list starts empty for each run.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void everyManifestActivityOpens() throws Exception {
        // A person who granted the manifest's permissions; an activity started but not declared fails as on a device.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(app).checkActivities(true);
        // Runs before the listings and before any screen opens; the returned MainActivity is the
        // Context handed to CtePresenter.
        MainActivity main = login();
        // blockingGet waits for the single result; the 2000–2100 range is wide enough to cover any
        // document date the server holds.
        List<RetListaMdfe.Mdfe> mdfes = new MainViewModel(app).dataManager
                .listarMdfes(CNPJ, "2000-01-01 00:00:00", "2100-12-31 23:59:59").blockingGet().getMdfes();
        List<RetListaCte.Cte> ctes = listarCtes(main);
        // The first CT-e with status AUTORIZADO; Optional.get throws if there is none, failing the
        // test before any screen opens.
        RetListaCte.Cte cte = ctes.stream().filter(c -> c.getStatus() == StatusCte.AUTORIZADO).findFirst().get();
        // Throws IndexOutOfBoundsException when the server lists no MDF-e, since several intents
        // below depend on this hash.
        String mdfeHash = mdfes.get(0).getHash();
        // ArrayList is Serializable, so intent() stores the keys through its Serializable branch.
        ArrayList<String> chaves = new ArrayList<>(List.of(cte.getChaveAcesso()));
        // Two municipalities built by municipio(), both with UF "SP", for the closing-municipality
        // screen.
        ArrayList<Mdfe.Municipio> municipios = new ArrayList<>(List.of(municipio("São Paulo", 3550308), municipio("Campinas", 3509502)));

        // NovoMdfeActivity is added twice (new and by hash), so this list holds one more intent
        // than there are declared classes; the set comparison below removes the duplicate.
        List<Intent> starts = new ArrayList<>();
        starts.add(intent(SplashActivity.class));
        starts.add(intent(LoginActivity.class));
        starts.add(intent(MainActivity.class));
        starts.add(intent(SearchActivity.class, "mCnpjEmitente", CNPJ,
                "mDtInicio", "2000-01-01 00:00:00", "mDtFinal", "2100-12-31 23:59:59"));
        starts.add(intent(ClientesActivity.class));
        // putExtras with an empty Bundle gives the intent an extras Bundle with no keys, rather
        // than no extras at all.
        starts.add(intent(BuscaClienteActivity.class).putExtras(new Bundle()));
        // The Integer 3 is unboxed by intent() and stored as an int extra.
        starts.add(intent(NovoClienteActivity.class, "cnpjCpf", "12345678000195", "codigoCliente", 3));
        starts.add(intent(DetalheCteActivity.class, "hash", cte.getHash()));
        starts.add(intent(DetalheMdfeActivity.class, "hash", mdfeHash));
        starts.add(intent(MunicipioEncerramentoActivity.class, "municipios", municipios));
        starts.add(intent(NovoMdfeActivity.class, "cnpjEmitente", CNPJ, "chavesAcesso", chaves));
        starts.add(intent(ProdutoPerigosoActivity.class,
                "produtoPerigoso", new ArrayList<ProdutoPerigosoDTO>(), "documentos", chaves));
        starts.add(intent(BuscaMotoristaActivity.class));
        starts.add(intent(CapturarNfeActivity.class, "gerarMdfe", true));
        starts.add(intent(NfeRecebidaActivity.class));
        starts.add(intent(BuscaVeiculoActivity.class));
        starts.add(intent(InfNFeActivity.class, "nfOutros", true));
        starts.add(intent(InformacoesActivity.class));
        starts.add(intent(NovoCteActivity.class));
        // The MDF-e list reopens a document that can still be edited in its editor, by hash.
        starts.add(intent(NovoMdfeActivity.class, "hash", mdfes.stream().filter(m -> EnumSet.of(StatusMdfe.EM_DIGITACAO,
                StatusMdfe.REJEITADO, StatusMdfe.ERRO).contains(m.getStatus())).findFirst().orElse(mdfes.get(0)).getHash()));
        // The cast makes intent() store "serie" as a short extra rather than an int.
        starts.add(intent(ConsultaRetornoActivity.class,
                "numero", mdfes.get(0).getNumero(), "serie", (short) 1, "hash", mdfeHash));
        starts.add(intent(AddProdutoPerigosoActivity.class, "documentos", chaves));
        starts.add(intent(AddSeguroActivity.class, "cnpjEmitente", CNPJ));
        starts.add(intent(AddValePedagioActivity.class));
        starts.add(intent(EnviromentActivity.class));
        starts.add(intent(FingerprintActivity.class));
        starts.add(intent(SettingsActivity.class, "successFingerprint", true));

        // The manifest declares every activity built from src/main/java, and this test opens each (the
        // other declared one is the library's barcode scanner).
        TreeSet<String> declared = Arrays.stream(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities).map(a -> a.name)
                .filter(n -> n.startsWith(app.getPackageName())).collect(Collectors.toCollection(TreeSet::new));
        // Fails in either direction: a built Activity missing from the manifest, or a declared one
        // that was never compiled.
        assertEquals(declared, builtActivities());
        // Adding a new activity without adding its start intent here breaks this equality.
        assertEquals(declared, starts.stream().map(i -> i.getComponent().getClassName()).collect(Collectors.toCollection(TreeSet::new)));

        // open catches every Throwable, so all intents are tried whatever happens with earlier
        // ones.
        starts.forEach(this::open);
        // The message lists every failing screen, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * setup() drives LoginActivity to resumed; the fields are filled and the button clicked, and
     * the test then waits for the next started activity. That activity must be MainActivity, and
     * it is built from the captured intent so it gets whatever extras login put on it.
     */
    private MainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // content() returns the layout root, which is where DataBindingUtil keeps the binding.
        ActivityLoginBinding b = DataBindingUtil.getBinding(content(login));
        b.edtLogin.setText("demo");
        b.edtSenha.setText("demo123");
        b.btnLogar.performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call on the next line can
        // still consume it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * The listener adds the single result to a list, which serves as a holder the test thread can
     * wait on; both error callbacks throw AssertionError with the server's message.
     */
    private List<RetListaCte.Cte> listarCtes(Activity context) {
        List<List<RetListaCte.Cte>> got = new ArrayList<>();
        new CtePresenter(context).listar(new RequestListener<RetListaCte>() {
            public void onSuccess(RetListaCte r) { got.add(r.getCtes()); }
            public void onUnauthoried(String e) { throw new AssertionError(e); }
            public void onError(String e) { throw new AssertionError(e); }
        }, CNPJ, "2000-01-01 00:00:00", "2100-12-31 23:59:59");
        // Returns the first page of results delivered to onSuccess.
        waitUntil(() -> !got.isEmpty());
        return got.get(0);
    }

    /** Names of the concrete Activity classes compiled from src/main/java. */
    private TreeSet<String> builtActivities() throws Exception {
        // Relative path, resolved against the working directory, to the compiled main classes.
        Path root = Paths.get("target/classes");
        TreeSet<String> names = new TreeSet<>();
        // try-with-resources closes the directory stream that Files.walk opens.
        try (Stream<Path> files = Files.walk(root.resolve("br/com/alnevan/mobile/osb/express"))) {
            // The stream's iterator is cast to Iterable so that a for-each loop can consume it.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // For example, "br/com/alnevan/mobile/osb/express/ui/main/MainActivity.class"
                // becomes "br.com.alnevan.mobile.osb.express.ui.main.MainActivity"; nested classes
                // keep their "$" form.
                String name = root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "");
                // initialize=false loads each class without running its static initializers.
                Class<?> c = Class.forName(name, false, getClass().getClassLoader());
                // Abstract classes are skipped because they cannot be started; any other Activity
                // subclass counts, nested ones included.
                if (Activity.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) names.add(name);
            }
        }
        return names;
    }

    private void open(Intent intent) {
        // The "(hash)" suffix tells the two NovoMdfeActivity starts apart in failure messages.
        String type = intent.getComponent().getShortClassName() + (intent.hasExtra("hash") ? " (hash)" : "");
        try {
            // The intent is passed in so that the activity's onCreate reads the extras built
            // above.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity a = controller.get();
            check(ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(a) == Stage.RESUMED, "not resumed");
            // The splash screen only forwards to MainActivity, so it returns before the view
            // checks and before teardown.
            if (a instanceof SplashActivity) {
                // Logged in: the launcher validates the token and opens the main screen.
                waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
                assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
                return;
            }
            if (a instanceof CapturarNfeActivity) {
                // It opens the library's scanner at once: that screen opens too.
                Intent scan = shadowOf(a).getNextStartedActivity();
                Activity capture = Robolectric.buildActivity(Class.forName(scan.getComponent().getClassName())
                        .asSubclass(Activity.class), scan).setup().get();
                check(ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(capture) == Stage.RESUMED, "scanner not resumed");
            }
            // Gives asynchronous loads started in onCreate time to deliver before views and
            // fragments are inspected.
            settle();
            if (a instanceof EnviromentActivity || a instanceof SettingsActivity) {
                // These screens host a framework PreferenceFragment in android.R.id.content, so
                // the framework fragment manager is used instead of the support one.
                PreferenceFragment f = (PreferenceFragment) a.getFragmentManager().findFragmentById(android.R.id.content);
                for (String key : a instanceof EnviromentActivity ? List.of("ambiente")
                        : List.of("listaIniciar", "listaEmpresa", "autoLogin", "fingerprint", "ambiente")) {
                    check(f.findPreference(key) != null, "no preference " + key);
                }
            } else if (a instanceof FingerprintActivity) {
                // The generated bind throws when a required view id is absent; that exception is
                // recorded as this screen's failure.
                ActivityFingerprintBinding.bind(content(a));
            } else {
                // Searches below the layout root because a wrapping view may sit above the bound
                // layout.
                ViewDataBinding binding = findBinding(content(a));
                check(binding != null, "no data binding on its content");
                checkViews(binding);
            }
            checkFragments(a);
            if (a instanceof MainActivity) {
                // The drawer's second list: the MDF-e list fragment.
                ((MainActivity) a).onShowListaMdfe();
                settle();
                checkFragments(a);
            }
            // Teardown runs only after every check has passed; a failed screen is left as it was.
            controller.pause().stop().destroy();
        } catch (Throwable e) {
            StringBuilder at = new StringBuilder();
            // Appends only the first stack frame in app code, giving lines such as
            // "DetalheCteActivity (hash): java.lang.NullPointerException at br.com…".
            for (StackTraceElement s : e.getStackTrace()) if (s.getClassName().startsWith("br.com")) { at.append(" at ").append(s); break; }
            failures.add(type + ": " + e + at);
        }
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of waitUntil with a condition that is already true plus a 30 ms sleep, which
        // is about 300 ms of sleep in all.
        for (int i = 0; i < 10; i++) { waitUntil(() -> true); Thread.sleep(30); }
    }

    private void checkFragments(Activity a) throws IllegalAccessException {
        // Only support-library activities have fragments to inspect here; fragments with no view
        // or no data binding are skipped.
        if (!(a instanceof FragmentActivity)) return;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && DataBindingUtil.getBinding(f.getView()) != null) checkViews(DataBindingUtil.getBinding(f.getView()));
        }
    }

    /** Every view (and included binding) field of the binding is bound: a missing id leaves one null. */
    private void checkViews(Object binding) throws IllegalAccessException {
        // Walks up from the generated class and stops at ViewDataBinding or Object, so that only
        // layout-generated fields are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Generated view fields are public and non-static; other fields are ignored.
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                if (!View.class.isAssignableFrom(f.getType()) && !ViewBinding.class.isAssignableFrom(f.getType())) continue;
                Object v = f.get(binding);
                check(v != null, c.getSimpleName() + "." + f.getName() + " is not bound");
                // Included layouts appear as nested binding fields and are checked recursively.
                if (v instanceof ViewBinding) checkViews(v);
            }
        }
    }

    /** The outermost data-bound view (a library such as the drawer may wrap the layout's root). */
    private static ViewDataBinding findBinding(View v) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        // Depth-first in child-index order; the search stops at the first view that has a binding.
        for (int i = 0; b == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b = findBinding(((ViewGroup) v).getChildAt(i));
        }
        return b;
    }

    private static void check(boolean ok, String what) {
        // Throwing AssertionError lets open record the message through its catch.
        if (!ok) throw new AssertionError(what);
    }

    private static View content(Activity a) {
        // The first child of android.R.id.content is the root of the layout set with
        // setContentView.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * extras holds alternating key/value pairs. Boxed primitives are unboxed so that the typed
     * putExtra overload is chosen, and anything else must be Serializable or the cast throws. For
     * example, ("serie", (short) 1) becomes a short extra, and ("gerarMdfe", true) becomes a
     * boolean.
     */
    private Intent intent(Class<?> type, Object... extras) {
        Intent it = new Intent(app, type);
        for (int i = 0; i < extras.length; i += 2) {
            String k = (String) extras[i];
            Object v = extras[i + 1];
            if (v instanceof String) it.putExtra(k, (String) v);
            else if (v instanceof Integer) it.putExtra(k, (int) (Integer) v);
            else if (v instanceof Short) it.putExtra(k, (short) (Short) v);
            else if (v instanceof Boolean) it.putExtra(k, (boolean) (Boolean) v);
            else it.putExtra(k, (Serializable) v);
        }
        return it;
    }

    /**
     * Sets only the name, UF and IBGE code that are passed to the screen.
     */
    private static Mdfe.Municipio municipio(String nome, int ibge) {
        Mdfe.Municipio m = new Mdfe.Municipio();
        m.setMunicipio(nome);
        m.setUf("SP");
        m.setNrIbge(ibge);
        return m;
    }
}
