package app.ads.internal;

import android.util.Log;

/**
 * The ads code's log (also the base of ads.compat.AdLogger): one tag, debug and info only when that level is enabled for the tag.
 */
public class Logger3 {
    private static final String TAG = "Ads";

    protected Logger3() {
    }

    public static boolean isLoggable(int level) {
        return level >= Log.WARN || Log.isLoggable(TAG, level);
    }

    public static void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void debug(String message, Throwable cause) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message, cause);
        }
    }

    public static void info(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
