/*
 * Static helpers that write error and warning entries to the Android log under one shared tag.
 * Warnings are formatted with String.format first.
 */
package app.youtube.thumbnail.loader;

import android.util.Log;

public final class PlayerLog {

    public static void logError(String message, Throwable throwable) {
        Log.e("YouTubeAndroidPlayerAPI", message, throwable);
    }

    public static void logWarning(String format, Object... args) {
        Log.w("YouTubeAndroidPlayerAPI", String.format(format, args));
    }
}
