package app.ads.internal;

import android.util.Log;

/**
 * Stand-in for the outside event logging service that the signal program's calls report to (event code and
 * elapsed milliseconds): the service is not rebuilt here, so each event only goes to the debug log.
 */
public final class SignalLogger {
    private static final String TAG = "SignalLogger";

    public final void logSuccess(int code, long elapsedMs) {
        logLatency(code, elapsedMs);
    }

    public final void logLatency(int code, long elapsedMs) {
        Log.d(TAG, code + " " + elapsedMs + " ms");
    }

    public final void logError(int code, long elapsedMs, String reason) {
        Log.d(TAG, code + " " + elapsedMs + " ms: " + reason);
    }

    public final void logError(int code, long elapsedMs, Exception error) {
        Log.d(TAG, code + " " + elapsedMs + " ms", error);
    }
}
