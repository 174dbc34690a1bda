package cn.com.zenvoto.zhenhaolife;

import android.os.Looper;

import java.net.BindException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: runs them in Robolectric (sdk from robolectric.properties) and starts the
 * replacement server (stubs/server) once per test class on port 80, where the JVM's hosts file
 * (stubs/hosts) sends the app's hosts. Tests read its state through {@code server.getState()}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final int SERVER_PORT = 80;

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(SERVER_PORT);
        try {
            server.start();
        } catch (BindException e) {
            throw new IllegalStateException("Port " + SERVER_PORT + " is taken: another run of the app or its tests holds it", e);
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper (its clock going on) until the condition holds, for at most 15 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            if (condition.call()) return;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.call());
    }
}
