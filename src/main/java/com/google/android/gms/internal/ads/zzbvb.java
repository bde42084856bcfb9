package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.internal.AdLifecycleListener;
import app.ads.internal.ListenerInvoker;

/** AdLifecycleBroadcaster's dispatchEventThree (ListenerDetacher.detach, AdRequestContext.clearCallback): calls onDestroy on each listener with the context it was given. */
public final class zzbvb implements ListenerInvoker<AdLifecycleListener> {
    private final Context context;

    public zzbvb(Context context) {
        this.context = context;
    }

    @Override
    public final void invoke(AdLifecycleListener listener) {
        listener.onDestroy(context);
    }
}
