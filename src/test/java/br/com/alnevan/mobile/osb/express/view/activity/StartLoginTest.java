/*
 * Drives the app's start and login flow end to end under Robolectric against the local server
 * whose port SERVER gives. Helpers build the splash and login activities, click views and read the
 * intents those activities start. Separately, central and token call the server's central
 * endpoints directly to get or inspect sessions without going through the app. Tests share state
 * through Prefs in the application context: each test sets values before building activities and
 * reads them afterwards. next consumes the started intent, so successive calls return different
 * starts.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.model.service.ServiceCentral;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.ui.splash.SplashActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Start (splash), password login, logout, the Firebase token registration and the information screen. */
public class StartLoginTest extends ServerTest {

    static Context app() { return RuntimeEnvironment.getApplication(); }

    /** The central's answer to a call made outside the app (a session of our own, or the token's state). */
    static String central(String method, String path, String token, String body) throws Exception {
        // Talks to the server on loopback directly, bypassing the app's client;
        // HttpURLConnection's getInputStream throws for an HTTP status of 400 or more, so a
        // refused call fails the test instead of returning a body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + SERVER.port() + "/central/service/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("X-Alnevan-Token", token);
        if (body != null) {
            c.setDoOutput(true);
            // A body starting with { goes as JSON and anything else as plain text, so the token
            // check and the Firebase registration can send a bare string.
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
            try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String token(String user, String password) throws Exception {
        String r = central("POST", "authenticate/user", null, "{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"app\":\"osb\",\"enviroment\":1}");
        // Pulls the authToken value out of the reply: {"authToken":"abc","x":1} gives abc. (?s)
        // lets the match span lines, and a reply without authToken comes back whole because the
        // pattern then does not match.
        return r.replaceAll("(?s).*\"authToken\":\"([^\"]+)\".*", "$1");
    }

    /** The next activity the given one started, once its HTTP calls are done. */
    static Intent next(Activity a) {
        // Peeking does not consume, so the wait can poll; the get below then removes the intent,
        // and a later next on the same activity waits for a new start.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static Intent splash() {
        // setup runs create, start and resume, so the splash's decision begins here; each call
        // builds a new splash, which therefore reads the current Prefs.
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edt_login)).setText(user);
        ((TextView) login.findViewById(R.id.edt_senha)).setText(password);
        // Returns right after the click without waiting; callers wait with next for a started
        // activity or poll for a toast.
        login.findViewById(R.id.btn_logar).performClick();
        return login;
    }

    /**
     * Depth-first and in child order, collects the text of every TextView in the tree, which
     * includes buttons and edit fields since they extend TextView; the same out list is returned
     * for chaining.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Clicks the view showing this text, as a finger does: on its nearest clickable ancestor. */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Running the main looper's queued work lets what the click posted, such as closing the
        // drawer or showing a dialog, happen before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    @Test
    public void loginStoresTheUserAndOpensMainWithNameAndEmailInTheDrawer() throws Exception {
        // With no token stored, the splash goes to login.
        assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());
        LoginActivity login = login("demo", "demo123");
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The login activity finishes itself once main is started.
        assertTrue(login.isFinishing());
        // Sends the stored token as a plain-text body to the validity endpoint, so this proves the
        // app saved a session the server accepts.
        assertEquals("true", central("POST", "authenticate/token/valid", null, Prefs.getAuthToken(app())));
        assertEquals("demo@alnevan.example", Prefs.getString(app(), "emailUsc", null));
        assertEquals("11222333000181", Prefs.getString(app(), "listaEmpresa", null));
        assertEquals("HOJE", Prefs.getString(app(), "listaIniciar", null));
        // Main is built with the intent login started, so anything that intent carries reaches the
        // drawer.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        List<String> shown = texts(m.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Usuário Demo") && shown.contains("demo@alnevan.example"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldsAreRefused() {
        LoginActivity login = login("demo", "errada");
        // The refusal appears as a toast only after the server replies, so the test waits for one.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Autenticação recusada.", ShadowToast.getTextOfLatestToast());
        assertNull(Prefs.getAuthToken(app()));
        // Checked after the toast, so the absence of a started activity shows the refusal also
        // stopped navigation.
        assertNull(shadowOf(login).getNextStartedActivity());

        // A username of spaces only is treated as empty, like the empty password; the expected
        // errors keep the leading space exactly as the app sets it.
        login = login("  ", "");
        assertEquals(" Digite o usuário", ((TextView) login.findViewById(R.id.edt_login)).getError().toString());
        assertEquals(" Digite a mSenha", ((TextView) login.findViewById(R.id.edt_senha)).getError().toString());
    }

    @Test
    public void laterLoginOpensMainDirectlyAndKeepsTheChosenCompany() {
        // These values differ from the ones the first test sees after login, so their survival
        // shows login keeps an already chosen company and start period.
        Prefs.setString(app(), "listaEmpresa", "44555666000181");
        Prefs.setString(app(), "listaIniciar", "SETE_DIAS");
        assertEquals(MainActivity.class.getName(), next(login("demo", "demo123")).getComponent().getClassName());
        assertEquals("44555666000181", Prefs.getString(app(), "listaEmpresa", null));
        assertEquals("SETE_DIAS", Prefs.getString(app(), "listaIniciar", null));
    }

    @Test
    public void splashOpensMainForAValidTokenAndLoginOtherwise() throws Exception {
        String valid = token("demo", "demo123");
        // A real session token from the server lets the splash's validity check pass.
        Prefs.setString(app(), "uscToken", valid);
        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());

        Prefs.setBoolean(app(), "autoLogin", false);
        // Each flag is restored right after its case, so every case changes only one setting.
        assertEquals("auto-login off", LoginActivity.class.getName(), splash().getComponent().getClassName());
        Prefs.setBoolean(app(), "autoLogin", true);

        Prefs.setBoolean(app(), "fingerprint", true);
        assertEquals("fingerprint on", LoginActivity.class.getName(), splash().getComponent().getClassName());
        // With fingerprint on, the splash goes to login but leaves the token in place.
        assertEquals(valid, Prefs.getAuthToken(app()));
        Prefs.setBoolean(app(), "fingerprint", false);

        // The server does not know this value and rejects it, and the splash then removes it.
        Prefs.setString(app(), "uscToken", "rejeitado");
        assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());
        assertNull("a rejected token is cleared", Prefs.getAuthToken(app()));
    }

    @Test
    public void splashWithTheServerUnreachableOpensLoginAndKeepsTheToken() throws Exception {
        Prefs.setString(app(), "uscToken", "guardado");
        String server = System.getProperty("osb.server");
        // ServiceCentral keeps a static instance; nulling it by reflection makes the next use
        // build a new one, which reads osb.server.
        Field instance = ServiceCentral.class.getDeclaredField("instance");
        instance.setAccessible(true);
        try {
            // Port 1 on loopback normally refuses connections, so the splash sees the server as
            // unreachable rather than a rejection.
            System.setProperty("osb.server", "http://127.0.0.1:1");
            instance.set(null, null);
            assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());
        } finally {
            // Restores the address and clears the instance again so later tests get a client for
            // the test server.
            System.setProperty("osb.server", server);
            instance.set(null, null);
        }
        // Unlike a rejected token, an unreachable server leaves the token stored.
        assertEquals("guardado", Prefs.getAuthToken(app()));
    }

    @Test
    public void logoutAsksAndClearsTheTokenUnlessFingerprintIsOn() throws Exception {
        // Runs the same steps with fingerprint off and then on, rebuilding main each time.
        for (boolean fingerprint : new boolean[]{false, true}) {
            Prefs.setString(app(), "uscToken", "t");
            Prefs.setString(app(), "listaEmpresa", "11222333000181");
            Prefs.setBoolean(app(), "fingerprint", fingerprint);
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(m.getWindow().getDecorView(), "Sair");
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertNotNull(find(d.getWindow().getDecorView(), "Sair do Aplicativo"));
            // The token is already cleared while the dialog is open, before any button is pressed;
            // with fingerprint on it stays.
            assertEquals(fingerprint ? "t" : null, Prefs.getAuthToken(app()));
            // The negative button closes the dialog; idling processes the dismissal before it is
            // checked.
            d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(!d.isShowing());
        }
    }

    @Test
    public void loginRegistersTheFirebaseTokenOnceWithTheCentral() throws Exception {
        String own = token("sul", "sul123");
        // Registers a different value first, so the app's login finds a mismatch and has to link
        // its own token.
        central("POST", "firebase/token", own, "outro-aparelho");
        // The Firebase stub gives one token per process, so both logins send this same value.
        String firebase = FirebaseInstanceId.getInstance().getToken();

        next(login("sul", "sul123"));
        waitUntil(() -> ShadowLog.getLogsForTag("FirebaseID").stream().anyMatch(l -> l.msg.startsWith("Firebase ID vinculado")));
        // Reads the user's registration back through its own session to see that the app's token
        // was stored.
        assertTrue(central("GET", "firebase/token", own, null).contains("\"fireBaseToken\":\"" + firebase + "\""));

        // Clearing the log leaves the second login's entries as the only ones.
        ShadowLog.clear();
        next(login("sul", "sul123"));
        waitUntil(() -> !ShadowLog.getLogsForTag("FirebaseID").isEmpty());
        // After the first FirebaseID entry, the pause and the extra wait give a late second entry
        // time to arrive before the count is checked.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals("Firebase ID inalterado", ShadowLog.getLogsForTag("FirebaseID").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseID").size());
    }

    /**
     * The qualifiers give a 411 by 891 dp screen, so the drawer's information entry is laid out
     * and can be clicked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the whole drawer
    public void informationShowsTheVersionAndStartsCallMailAndLinks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clickMenuItem(R.id.menu_login_ajuda);
        Intent i = shadowOf(login).getNextStartedActivity();
        assertEquals(InformacoesActivity.class.getName(), i.getComponent().getClassName());
        Prefs.setString(app(), "listaEmpresa", "11222333000181");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "Informações e Suporte");
        // The drawer entry and the login menu item start the same screen.
        assertEquals(i.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
        InformacoesActivity info = Robolectric.buildActivity(InformacoesActivity.class, i).setup().get();
        assertTrue(((TextView) info.findViewById(R.id.txtVersaoAPP)).getText().toString().endsWith(" 1.1.6"));

        info.findViewById(R.id.img_callInfo).performClick();
        // Without CALL_PHONE, the first click requests the permission, which Robolectric records
        // as a started activity with this action.
        assertEquals("asks for the permission first", "android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(info).getNextStartedActivity().getAction());
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        info.findViewById(R.id.img_callInfo).performClick();
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("+550000000000", call.getData().getSchemeSpecificPart());

        info.findViewById(R.id.img_mailInfo).performClick();
        // The mail intent comes wrapped in a chooser, so the real intent is read from the
        // chooser's EXTRA_INTENT.
        Intent mail = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("suporte@company.example", mail.getData().getSchemeSpecificPart());
        // The body carries device details; SDK 35 is the level this Robolectric run emulates.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("SDK: 35\nResolução: "));

        // Each of these five icons must open an https address with ACTION_VIEW.
        int[] links = {R.id.img_facebookInfo, R.id.img_twitterInfo, R.id.img_youtubeInfo, R.id.img_linkedinInfo, R.id.img_googlePlayInfo};
        for (int id : links) {
            info.findViewById(id).performClick();
            Intent view = shadowOf(info).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://"));
        }
    }
}
