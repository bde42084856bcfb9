/*
 * Sends debug-level messages with a throwable to Android's log under a fixed tag.
 */
package ads.core.infra.di;

import android.util.Log;

public final class DebugLog {
    public static void logDebug(String message, Throwable t) {
        Log.d("UserMessagingPlatform", message, t);
    }

}
