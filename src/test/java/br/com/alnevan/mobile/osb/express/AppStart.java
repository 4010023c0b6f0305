package br.com.alnevan.mobile.osb.express;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Plays the host: with the stub server up and the app pointed at it, opens the launcher activity
 * of the manifest as Android would, follows the activities it starts and prints each screen.
 * With -Duser=.. -Dpassword=.. it types them into the login screen and taps "Entrar".
 */
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screens = 0; intent != null && intent.getComponent() != null && screens < 5; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            if (activity instanceof LoginActivity && System.getProperty("user") != null) {
                ((TextView) activity.findViewById(R.id.edt_login)).setText(System.getProperty("user"));
                ((TextView) activity.findViewById(R.id.edt_senha)).setText(System.getProperty("password"));
                activity.findViewById(R.id.btn_logar).performClick();
            }
            long end = System.currentTimeMillis() + 3000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < end) {
                waitUntil(() -> true);
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            System.out.println("== " + type.getName() + "  \"" + activity.getTitle() + "\"");
            print(activity.getWindow().getDecorView(), "   ");
            intent = next;
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
