package app.ads.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Pending intents for the ads service (OfflineNotificationHandler's notification actions).
 */
public final class PendingIntentHelper {
    // chosen: immutable, as Android 12+ requires for a pending intent that nobody fills in
    public static final int flags = PendingIntent.FLAG_IMMUTABLE;

    private PendingIntentHelper() {}

    // chosen: the last argument (always 0) is not used
    public static PendingIntent getPendingIntent(Context context, int requestCode, Intent intent, int flags, int unused) {
        return PendingIntent.getService(context, requestCode, intent, flags);
    }
}
