package br.com.alnevan.mobile.osb.express;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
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

    /**
     * Two statics outlive a Robolectric test, where a device would have moved on: the view-model
     * factory keeps the first test's Application, and the screens of earlier tests, never stopped,
     * still observe the shared "session expired" event.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field event = BaseViewModel.class.getDeclaredField("sAutenticacao");
        event.setAccessible(true);
        LiveData<?> sessao = (LiveData<?>) event.get(null);
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer> old = new ArrayList<>();
        for (Object entry : (Iterable<?>) observers.get(sessao)) old.add((Observer) ((Map.Entry<?, ?>) entry).getKey());
        for (Observer o : old) sessao.removeObserver(o);
    }

    /** Answers still in flight when a test ends land in it, not in the next test's main looper. */
    @After
    public void letAnswersLand() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The first view, depth first, that shows exactly this text. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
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
