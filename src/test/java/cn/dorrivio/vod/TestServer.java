package cn.dorrivio.vod;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import vodserver.VodServer;

/**
 * The server stand-in for the tests and the start command: started once on loopback, with
 * vod.server pointing the app's API hosts at it (App reads it when the app is created).
 */
public final class TestServer {

    private static VodServer server;

    private TestServer() {
    }

    public static synchronized VodServer start() throws Exception {
        if (server == null) {
            server = VodServer.start();
            System.setProperty("vod.server", server.url());
        }
        return server;
    }

    /** Runs the main looper until the server has had no request for 300 ms (at most 10 s). */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() - server.lastRequestAt() < 300 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
