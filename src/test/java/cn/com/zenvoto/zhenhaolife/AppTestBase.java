package cn.com.zenvoto.zhenhaolife;

import java.net.BindException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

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
}
