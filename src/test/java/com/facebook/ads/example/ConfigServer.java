package com.facebook.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * For each test: serves one config body on 127.0.0.1, as an app's config host would, to an ad SDK
 * stand-in in its starting state.
 */
public class ConfigServer extends ExternalResource {
    public String body = "[]";
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // The stub's static state outlives a test, so each test starts with nothing loaded, none
        // shown and no listener.
        IronSource.reset();
        // Port 0 takes any free port, and url() reads back the one chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read per request, so a test may set it after before() has run.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        // Every path is served because the context is "/".
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    /** Waits for the JsonTasks started so far, then runs what they hand to the main looper. */
    public static void finishFetch() throws Exception {
        // The serial executor runs one task at a time in order, so this empty task ends only after
        // the earlier tasks' background work. After 10 s, get throws.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get(10, TimeUnit.SECONDS);
        // Runs the posted onPostExecute and anything else due now; delayed posts wait for the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
