package ads.compat;

import android.content.Context;

import app.ads.internal.Logger3;

import java.util.concurrent.Callable;

/**
 * Runs the web view work its callers hand it (the web settings set-up, the user agent lookups) on
 * the calling thread; a task that fails is logged and answers null.
 */
public final class AdRendererRegistry {

    private AdRendererRegistry() {
    }

    public static void register(Context context, Callable<?> task) {
        run(task);
    }

    public static String resolveUserAgent(Context context, Callable<?> task) {
        return (String) run(task);
    }

    private static Object run(Callable<?> task) {
        try {
            return task.call();
        } catch (Exception e) {
            Logger3.error("Web view task failed", e);
            return null;
        }
    }
}
