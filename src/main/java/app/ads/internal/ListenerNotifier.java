package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcw;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerNotifier implements Runnable {
    public final zzbcw listener;

    public ListenerNotifier(zzbcw parentListener) {
        this.listener = parentListener;
    }

    /**
     * Hands the listener that {@code holder} holds, if any, to {@code call}. A failing remote call is
     * logged, so one broken listener does not stop the caller's other notifications.
     */
    public static <T> void notifyListener(AtomicReference<T> holder, ResultCallback2<T> call) {
        T target = holder.get();
        if (target == null) {
            return;
        }
        try {
            call.onResult(target);
        } catch (RemoteException e) {
            Logger3.error("Could not notify the listener.", e);
        }
    }

    @Override
    public final void run() {
        if (zzbcw.Oooo0OO(listener) != null) {
            zzbcw.Oooo0OO(listener).zza();
        }
    }
}
