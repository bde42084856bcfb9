package com.google.android.gms.measurement.internal;

import android.content.Context;

import app.client.events.Preconditions3;

/** What the measurement engine is built from: the application context. */
public final class zzko {
    public final Context OooO00o;

    public zzko(Context context) {
        Preconditions3.checkNotNull(context);
        Context appContext = context.getApplicationContext();
        Preconditions3.checkNotNull(appContext);
        this.OooO00o = appContext;
    }
}
