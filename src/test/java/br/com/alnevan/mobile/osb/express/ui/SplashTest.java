/*
 * Robolectric test of app start-up. It checks that the Application is AppBase with a built
 * component and that the package's launcher intent targets SplashActivity. It then checks that the
 * splash starts LoginActivity and finishes itself.
 */
package br.com.alnevan.mobile.osb.express.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.ServerTest;
import br.com.alnevan.mobile.osb.express.ui.splash.SplashActivity;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

public class SplashTest extends ServerTest {

    /** The app's Application builds its component, and the launcher with no stored token opens the login screen. */
    @Test
    public void launcherWithoutTokenOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppBase);
        assertNotNull(((AppBase) RuntimeEnvironment.getApplication()).getComponent());
        // The intent comes from the package manager the same way a device launcher gets it, so
        // this checks the manifest's launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so whatever the splash decides on start is
        // already queued when the next line reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
