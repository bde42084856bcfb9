package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;

/** The device features an MRAID ad may use: whether an app handles an intent, calendar events, storing pictures. */
public final class zzaeb {
    private final Context context;

    public zzaeb(Context context) {
        this.context = context;
    }

    /** Some activity on the device handles the intent. */
    public final boolean OooO0OO(Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** An app takes the calendar-event intent that CalendarEventCreator sends. */
    public final boolean OooO0O0() {
        return OooO0OO(new Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI));
    }

    /** Chosen: pictures can be stored when the app may write to external storage. */
    public final boolean OooO00o() {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }
}
