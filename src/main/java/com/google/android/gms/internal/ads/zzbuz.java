package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.internal.AdLifecycleListener;
import app.ads.internal.ListenerInvoker;

/** AdLifecycleBroadcaster's dispatchEventOne: calls onPause on each listener with the context it was given. */
public final class zzbuz implements ListenerInvoker<AdLifecycleListener> {
    private final Context context;

    public zzbuz(Context context) {
        this.context = context;
    }

    @Override
    public final void invoke(AdLifecycleListener listener) {
        listener.onPause(context);
    }
}
