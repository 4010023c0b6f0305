package br.com.alnevan.mobile.osb.express;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import osbstub.StubServer;

/** Base of the app's tests: one stub server for the whole run, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final StubServer SERVER = StubServer.start(0);

    static {
        System.setProperty("osb.server", "http://127.0.0.1:" + SERVER.port());
    }

    /** Starts the server before Robolectric creates the app, which reads osb.server. */
    @BeforeClass
    public static void startServer() {
    }

    /** Runs the main looper until the condition holds: the app's HTTP calls end on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
