// Stand-in for the outside event logging service of the signal program (debug log only).
package app.ads.internal;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for the outside event logging service that the signal program's calls report to (event code and
 * elapsed milliseconds): the service is not rebuilt here, so each event only goes to the debug log, and only
 * when the logger was created enabled.
 */
public final class SignalLogger {
    private static final String TAG = "SignalLogger";
    private final boolean enabled;

    private SignalLogger(boolean enabled) {
        this.enabled = enabled;
    }

    /** The executor would carry the service's uploads; nothing is uploaded here. */
    public static SignalLogger create(Context context, Executor executor, boolean enabled) {
        return new SignalLogger(enabled);
    }

    public static void logFeatureState(FeatureState state) {
        Log.d(TAG, "feature state " + state);
    }

    public final void logLatency(int code, long elapsedMs) {
        if (enabled) Log.d(TAG, code + " " + elapsedMs + " ms");
    }

    public final void logError(int code, long elapsedMs, String reason) {
        if (enabled) Log.d(TAG, code + " " + elapsedMs + " ms: " + reason);
    }

    public final void logError(int code, long elapsedMs, Exception error) {
        if (enabled) Log.d(TAG, code + " " + elapsedMs + " ms", error);
    }

    // Chosen: the fourth argument (always null at the callers) is taken as an error, like logError's.
    public final void logResult(int code, long elapsedMs, String result, Exception error) {
        if (enabled) Log.d(TAG, code + " " + elapsedMs + " ms: " + (result == null ? 0 : result.length()) + " chars", error);
    }
}
