package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;

/** What the device can do for an MRAID ad (MraidBridge's capability flags, CalendarEventCreator's check). */
public final class zzaeb {
    private final Context context;

    public zzaeb(Context context) {
        this.context = context;
    }

    /** Whether some app handles the intent. */
    public final boolean OooO0OO(Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Whether an app takes CalendarEventCreator's intent (edit an event in the calendar). */
    public final boolean OooO0O0() {
        return OooO0OO(new Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI));
    }

    // Chosen: a picture can be stored when the app may write to external storage; the tree gives no other rule.
    public final boolean OooO00o() {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }
}
