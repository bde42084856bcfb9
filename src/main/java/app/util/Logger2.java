/*
 * Logging helpers over android.util.Log that prefix each message with the calling thread's id and
 * skip output when logging is off. Untagged methods use the app's package name as the tag; the
 * Tagged variants take their own tag. The enabled flag is resolved lazily: once found null it
 * becomes true, so logging stays on unless debugEnabled is set to false first. Throwables are
 * logged by rendering their full stack trace into a string.
 */
package app.util;

import android.util.Log;

import cn.dorrivio.vod.App;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger2 {
    /**
     * Initialized when the class loads, so App.getInstance() must already return the app before
     * Logger2 is first touched.
     */
    public static final String packageName = App.getInstance().getPackageName();
    /**
     * Null means not yet resolved; setting it to false silences every method.
     */
    public static Boolean debugEnabled = null;

    public static String stackTraceOf(Throwable exception) {
        StringWriter stringWriter = new StringWriter();
        // printStackTrace writes into the StringWriter, so the returned text includes causes as
        // printStackTrace formats them.
        exception.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static void debug(String debugMessage) {
        debugTagged(packageName, debugMessage);
    }

    public static void debugTagged(String tag, String str) {
        if (isEnabled()) {
            Log.d(tag, formatMessage(str));
        }
    }

    public static boolean isEnabled() {
        return resolveEnabled();
    }

    public static void error(String str) {
        if (isEnabled()) {
            Log.e(packageName, formatMessage(str));
        }
    }

    public static void logError(Throwable exception) {
        error(stackTraceOf(exception));
    }

    public static void errorTagged(String str, String str2) {
        if (isEnabled()) {
            Log.e(str, formatMessage(str2));
        }
    }

    public static void errorWithMessage(Throwable exception, String baseMessage) {
        // Logs the message, a newline and the trace as one error entry.
        error(baseMessage + "\n" + stackTraceOf(exception));
    }

    public static String formatMessage(String str) {
        // For example, thread 12 logging "hi" produces "[12] hi".
        return "[" + Thread.currentThread().getId() + "] " + str;
    }

    public static void infoLong(String str) {
        if (isEnabled()) {
            str = formatMessage(str);
            // Logcat truncates long lines, so log in chunks of 1000 characters
            for (int chunk = 0; chunk <= str.length() / 1000; chunk++) {
                int i = chunk * 1000;
                // Caps the end index at the message length so the last chunk can be shorter than
                // 1000.
                int min = Math.min((chunk + 1) * 1000, str.length());
                Log.i(packageName, str.substring(i, min));
            }
        }
    }

    public static void infoLongTagged(String str, String str2) {
        if (isEnabled()) {
            str2 = formatMessage(str2);
            // Same 1000-character chunking as infoLong, but with a caller-given tag.
            for (int chunk = 0; chunk <= str2.length() / 1000; chunk++) {
                int i = chunk * 1000;
                int min = Math.min((chunk + 1) * 1000, str2.length());
                Log.i(str, str2.substring(i, min));
            }
        }
    }

    public static boolean resolveEnabled() {
        // The first call on a null flag turns logging on.
        if (debugEnabled == null) {
            debugEnabled = true;
        }
        return debugEnabled;
    }

    public static void verboseTagged(String str, String str2) {
        if (isEnabled()) {
            Log.v(str, formatMessage(str2));
        }
    }

    public static void verbose(String str) {
        verboseTagged(packageName, str);
    }

    public static void warn(String str) {
        if (isEnabled()) {
            Log.w(packageName, formatMessage(str));
        }
    }

    public static void warnTagged(String str, String str2) {
        if (isEnabled()) {
            Log.w(str, formatMessage(str2));
        }
    }

    public static void warnThrowable(Throwable th) {
        warn(stackTraceOf(th));
    }
}
