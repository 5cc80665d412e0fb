package com.peldevio.wxtraining;

import android.os.Looper;

import com.peldevio.wxtraining.base.BaseInfo;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in once and points the app's URLs at it; waits for its answers. */
public final class TestServer {
    /**
     * Created once and reused by every test in the JVM.
     */
    private static StubServer server;

    /**
     * Every call resets all BaseInfo URLs and regCode to "1000", even when the server is already
     * running.
     */
    public static StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
        }
        String base = server.baseUrl();
        BaseInfo.regCode = "1000";
        BaseInfo.regUrl = base + "GetapiUrl";
        BaseInfo.apiUrl = base;
        BaseInfo.paltformUrl = base + "Platform";
        BaseInfo.photoUrl = base + "photo/";
        BaseInfo.resUrl = base + "res/";
        return server;
    }

    /** Idles the main looper for a while so that the server's answers arrive and are handled. */
    public static void settle() {
        // The condition is never true, so this always idles the full 1.5 s.
        idleUntil(() -> false, 1500);
    }

    public static void idleUntil(BooleanSupplier done) {
        idleUntil(done, 10_000);
    }

    /**
     * Idles the main looper, then sleeps 10 ms, until done or the deadline. On timeout it idles
     * once more and returns without failing, so callers must assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
