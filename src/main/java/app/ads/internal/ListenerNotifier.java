package app.ads.internal;


import com.google.android.gms.internal.ads.zzbcw;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerNotifier implements Runnable {
    public final zzbcw listener;

    public ListenerNotifier(zzbcw parentListener) {
        this.listener = parentListener;
    }

    /** Hands the listener that {@code holder} holds, if any, to {@code call}, as ListenerRefs.dispatch does. */
    public static <T> void notifyListener(AtomicReference<T> holder, ResultCallback2<T> call) {
        ListenerRefs.dispatch(holder, call);
    }

    @Override
    public final void run() {
        if (zzbcw.Oooo0OO(listener) != null) {
            zzbcw.Oooo0OO(listener).zza();
        }
    }
}
