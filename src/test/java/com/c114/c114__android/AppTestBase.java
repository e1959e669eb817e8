package com.c114.c114__android;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the replacement server and points the app's hosts at it, for tests that go through the network. */
public abstract class AppTestBase {

    protected static StubServer server;
    /** The app builds its Retrofit services once per run, so every test class gets its fresh server on the first one's port. */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(port);
        port = server.port();
        System.setProperty("c114.server", server.address());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("c114.server");
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
