package ads.compat;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * ServiceLocator's background looper for the ads service clients: one HandlerThread, started on
 * the first call.
 */
public final class AuthHandler {

    private HandlerThread thread;

    public final synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("AdsServiceClients");
            thread.start();
        }
        return thread.getLooper();
    }
}
