/*
 * Drives the settings, environment and fingerprint screens under Robolectric against the shared
 * test server, then checks what each choice writes to Prefs and how the next login or list request
 * uses it. Each test starts logged in as demo with one stored company, a freshly installed
 * in-memory keystore provider and an emptied server request log. The helpers find the
 * PreferenceFragment in android.R.id.content, tap its rows through the ListView and idle the main
 * looper. fingerprintReady fakes the fingerprint hardware, and fp reaches the shadow that fires
 * authentication results.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import static br.com.alnevan.mobile.osb.express.view.activity.StartLoginTest.app;
import static br.com.alnevan.mobile.osb.express.view.activity.StartLoginTest.click;
import static br.com.alnevan.mobile.osb.express.view.activity.StartLoginTest.login;
import static br.com.alnevan.mobile.osb.express.view.activity.StartLoginTest.next;
import static br.com.alnevan.mobile.osb.express.view.activity.StartLoginTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.TwoStatePreference;
import android.widget.ListView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.splash.SplashActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

/** Environment and settings screens, fingerprint enrolment and fingerprint login. */
public class SettingsFingerprintTest extends ServerTest {

    /**
     * Clearing SERVER.received here lets sent() see only the current test's requests, and
     * reinstalling the keystore provider also empties its key map.
     */
    @Before
    public void loggedIn() throws Exception {
        Prefs.setString(app(), "uscToken", token("demo", "demo123"));
        Prefs.setString(app(), "listaEmpresa", "11222333000181");
        AndroidKeyStoreStandIn.install();
        SERVER.received.clear();
    }

    /**
     * Relies on the activity having put its PreferenceFragment in the content container; the
     * helpers below all go through this lookup.
     */
    static PreferenceFragment screen(Activity a) {
        return (PreferenceFragment) a.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The cast is unchecked, so a wrong preference type shows up as a ClassCastException where the
     * result is assigned.
     */
    static <P extends Preference> P pref(Activity a, String key) {
        return (P) screen(a).findPreference(key);
    }

    /** Taps the preference's row in the screen's list. */
    static void tap(Activity a, String key) {
        ListView list = screen(a).getView().findViewById(android.R.id.list);
        // Rows are matched by identity with the Preference object; performItemClick with position
        // and id both i acts as a user tap, opening a list dialog or flipping a switch.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) == pref(a, key)) list.performItemClick(null, i, i);
        // Idling the main looper runs the work the tap posted to the main thread before the test
        // checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * True when any logged request line starts with the method and contains the fragment anywhere,
     * e.g. sent("GET", "/cte?cnpj=44555666000181") matches a GET line that holds that query.
     */
    static boolean sent(String start, String part) {
        return SERVER.received.stream().anyMatch(l -> l.startsWith(start) && l.contains(part));
    }

    static ActivityController<SettingsActivity> settings(Intent i) {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class, i).setup();
        // The company entries arrive asynchronously, so the helper waits until they exist before
        // the test reads or taps the list.
        waitUntil(() -> ((ListPreference) pref(c.get(), "listaEmpresa")).getEntries() != null);
        return c;
    }

    static ShadowFingerprintManager fp(FingerprintManager fpm) {
        return Shadow.extract(fpm);
    }

    static FingerprintManager fingerprintReady() {
        // Sets the feature flag, the USE_FINGERPRINT permission, detected hardware and one
        // enrolled finger; the last test shows that a screen opened without this setup disables
        // the fingerprint switch.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager fpm = app().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager s = fp(fpm);
        s.setIsHardwareDetected(true);
        s.setDefaultFingerprints(1);
        return fpm;
    }

    /**
     * Opens settings from the main screen's menu and presets listaIniciar before building the
     * screen, so the first assert shows the screen reads the stored value.
     */
    @Test
    public void settingsChoicesStickAndTheNextLoginUsesThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "Configurações");
        Intent open = next(main);
        Prefs.setString(app(), "listaIniciar", "SETE_DIAS");
        ActivityController<SettingsActivity> c = settings(open);
        assertEquals("shows the stored choice", "SETE_DIAS", ((ListPreference) pref(c.get(), "listaIniciar")).getValue());
        ListPreference company = pref(c.get(), "listaEmpresa");
        // Two companies are offered; the dialog's item 1 is the second company.
        assertEquals(2, company.getEntries().length);
        assertEquals("11222333000181", company.getValue());
        assertFalse("no fingerprint hardware", pref(c.get(), "fingerprint").isEnabled());

        tap(c.get(), "listaEmpresa");
        // Item 1 of the company dialog and item 2 of the start dialog give 44555666000181 and
        // TRINTA_DIAS, as the asserts after teardown confirm.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(c.get(), "listaIniciar");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // One tap flips the ambiente switch, so the stored value becomes false.
        tap(c.get(), "ambiente");
        c.pause().stop().destroy();
        assertEquals("44555666000181", Prefs.getString(app(), "listaEmpresa", null));
        assertEquals("TRINTA_DIAS", Prefs.getString(app(), "listaIniciar", null));
        assertFalse(Prefs.getBoolean(app(), "ambiente", true));

        // Reopening with the same intent shows the values are read back from Prefs and not kept in
        // the destroyed activity.
        c = settings(open);
        assertEquals("44555666000181", ((ListPreference) pref(c.get(), "listaEmpresa")).getValue());
        assertEquals("TRINTA_DIAS", ((ListPreference) pref(c.get(), "listaIniciar")).getValue());
        assertFalse(((TwoStatePreference) pref(c.get(), "ambiente")).isChecked());
        c.pause().stop().destroy();

        // A fresh main screen loads the CT-e list, and that request must carry the newly chosen
        // company.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> sent("GET", "/cte?cnpj=44555666000181")); // the CT-e list asks for the chosen company

        shadowOf(main).clearNextStartedActivities(); // the main screens' permission requests: next() is to wait for the login's own screen
        next(login("demo", "demo123"));
        // Matched as raw text in the logged POST body, so the field name and spacing must be
        // exactly as the app writes them.
        assertTrue("the next login goes to production", sent("POST", "\"enviroment\":0"));
        // Logging in keeps a company that is already chosen; the next test shows that a missing
        // company gets filled in at login.
        assertEquals("44555666000181", Prefs.getString(app(), "listaEmpresa", null));
    }

    @Test
    public void environmentChoiceFromTheLoginMenuSticksThroughTheFirstLogin() {
        // With no company stored, the first login has to pick one itself, which the last assert
        // after login checks.
        Prefs.setString(app(), "listaEmpresa", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clickMenuItem(R.id.menu_login_configuracoes);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(EnviromentActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<EnviromentActivity> c = Robolectric.buildActivity(EnviromentActivity.class, open).setup();
        assertTrue("homologação by default", ((TwoStatePreference) pref(c.get(), "ambiente")).isChecked());
        tap(c.get(), "ambiente");
        c.pause().stop().destroy();
        assertFalse(Prefs.getBoolean(app(), "ambiente", true));

        next(login("demo", "demo123"));
        assertTrue("the login goes to production", sent("POST", "\"enviroment\":0"));
        // The company list request must carry the same environment, here as a header value in the
        // logged request line.
        assertTrue("and so does the company list", sent("GET", "X-alnevan-enviroment=[UFJPRFVDQU8=]"));
        assertEquals("11222333000181", Prefs.getString(app(), "listaEmpresa", null));

        // Reusing the intent after login shows the screen reads the saved false rather than its
        // checked default.
        c = Robolectric.buildActivity(EnviromentActivity.class, open).setup();
        assertFalse("shows the stored choice", ((TwoStatePreference) pref(c.get(), "ambiente")).isChecked());
    }

    @Test
    public void enrolFromSettingsThenLogInWithTheFingerprint() {
        // Path: switch on in settings, enrol in FingerprintActivity, come back to settings, then
        // log in by fingerprint from the splash screen.
        FingerprintManager fpm = fingerprintReady();
        ActivityController<SettingsActivity> c = settings(new Intent(app(), SettingsActivity.class));
        assertTrue(pref(c.get(), "fingerprint").isEnabled());
        tap(c.get(), "fingerprint");
        Intent enrol = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(FingerprintActivity.class.getName(), enrol.getComponent().getClassName());
        // Settings finishes when enrolment starts; the settings screen checked afterwards is built
        // from the intent FingerprintActivity starts.
        assertTrue(c.get().isFinishing());

        FingerprintActivity f = Robolectric.buildActivity(FingerprintActivity.class, enrol).setup().get();
        // A failed scan only shows a toast and keeps the enrolment screen waiting, so the success
        // after it still completes enrolment.
        fp(fpm).authenticationFails();
        assertEquals("Autenticação recusada.", ShadowToast.getTextOfLatestToast());
        fp(fpm).authenticationSucceeds();
        assertEquals("Biometria cadastrada com sucesso!", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(f).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("successFingerprint", false));

        // Settings built from the returned intent shows fingerprint checked and autoLogin
        // unchecked, and saves both when it is torn down.
        c = settings(back);
        assertTrue(((TwoStatePreference) pref(c.get(), "fingerprint")).isChecked());
        assertFalse(((TwoStatePreference) pref(c.get(), "autoLogin")).isChecked());
        c.pause().stop().destroy();
        assertTrue(Prefs.getBoolean(app(), "fingerprint", false));
        assertFalse(Prefs.getBoolean(app(), "autoLogin", true));

        // The splash screen leads to login; with fingerprint on, login shows the fingerprint icon,
        // and one successful scan opens the main screen using the token stored before each test.
        Intent login = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(android.view.View.VISIBLE, l.findViewById(R.id.img_fingerprint).getVisibility());
        fp(fpm).authenticationSucceeds();
        assertEquals(MainActivity.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void fingerprintLoginWithAnExpiredOrMissingTokenAsksForThePassword() {
        FingerprintManager fpm = fingerprintReady();
        // A stored token that the fingerprint login cannot use must send the user back to the
        // password and clear the token.
        Prefs.setBoolean(app(), "fingerprint", true);
        Prefs.setString(app(), "uscToken", "expirado");
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fp(fpm).authenticationSucceeds();
        // The expiry message appears only after an asynchronous check, hence the wait instead of a
        // direct assert.
        waitUntil(() -> "Autenticação expirada. Digite seu usuário e senha.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Prefs.getAuthToken(app()));

        // The token was cleared above, so the same scan now fails at once with a different message
        // and starts no screen.
        l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fp(fpm).authenticationSucceeds();
        assertEquals("Autenticação não realizada. Digite seu usuário e senha.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(l).getNextStartedActivity());
    }

    @Test
    public void autoLoginAndFingerprintExcludeEachOther() {
        // Starts with fingerprint on and auto-login off, so the first tap tests the switch from
        // fingerprint to auto-login.
        fingerprintReady();
        Prefs.setBoolean(app(), "fingerprint", true);
        Prefs.setBoolean(app(), "autoLogin", false);
        ActivityController<SettingsActivity> c = settings(new Intent(app(), SettingsActivity.class));
        TwoStatePreference auto = pref(c.get(), "autoLogin"), finger = pref(c.get(), "fingerprint");
        assertTrue("shows the stored choice", finger.isChecked() && !auto.isChecked());
        // Turning auto-login on clears fingerprint in the same tap, and both values are saved when
        // the screen is torn down.
        tap(c.get(), "autoLogin");
        assertTrue("auto-login on turns fingerprint off", auto.isChecked() && !finger.isChecked());
        c.pause().stop().destroy();
        assertTrue(Prefs.getBoolean(app(), "autoLogin", false));
        assertFalse(Prefs.getBoolean(app(), "fingerprint", true));

        c = settings(new Intent(app(), SettingsActivity.class));
        // Turning fingerprint on does not flip the switch directly: it starts enrolment and leaves
        // both switches off until FingerprintActivity reports success.
        tap(c.get(), "fingerprint");
        assertEquals("fingerprint on goes through enrolment", FingerprintActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((TwoStatePreference) pref(c.get(), "autoLogin")).isChecked());
        assertFalse(((TwoStatePreference) pref(c.get(), "fingerprint")).isChecked());
    }

    @Test
    public void withoutThePermissionTheFingerprintSwitchIsOffAndSaysWhy() {
        // Without fingerprintReady the permission is missing, so the screen disables the switch
        // and explains why with a toast as it opens.
        ActivityController<SettingsActivity> c = settings(new Intent(app(), SettingsActivity.class));
        assertFalse(pref(c.get(), "fingerprint").isEnabled());
        assertEquals("Uso de biometria não autorizado. Conceda a permissão de uso de impressões digitais nas configurações do Android.", ShadowToast.getTextOfLatestToast());
    }
}
