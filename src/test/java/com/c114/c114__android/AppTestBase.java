package com.c114.c114__android;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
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

    /**
     * The app reads its event model through a lazy that outlives a test's application: point it at this test's,
     * so that screens earlier tests left open do not take this test's events.
     */
    @Before
    public void useThisTestsEvents() throws Exception {
        Field delegate = Class.forName("com.c114.common.base.AppCommonKt").getDeclaredField("eventViewModel$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, com.c114.common.base.AppCommon.Companion.getEventViewModelInstance());
        // also reset the double-tap guard, so this test's first navigation is not dropped as a double tap on an earlier test's last one
        Field lastNav = Class.forName("com.c114.common.ext.AppExtKt").getDeclaredField("lastNavTime");
        lastNav.setAccessible(true);
        lastNav.setLong(null, 0L);
    }

    /** Stops the replacement server and answers every request in its place with HTTP 500, keeping each request's body. */
    protected static HttpServer refuseAll(List<String> bodies) throws IOException {
        server.stop();
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        refusing.createContext("/", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        refusing.start();
        return refusing;
    }

    /** Puts a fresh replacement server back in place of the refusing one. */
    protected static void serveAgain(HttpServer refusing) throws IOException {
        refusing.stop(0);
        server = StubServer.start(port);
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
