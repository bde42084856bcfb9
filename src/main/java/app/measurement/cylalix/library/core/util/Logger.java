package app.measurement.cylalix.library.core.util;

import android.util.Log;

/**
 * Log output of the measurement code.
 */
public final class Logger {

    // Chosen tag.
    private static final String TAG = "CylaLix";

    private Logger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Exception exception) {
        Log.e(TAG, message, exception);
    }
}
