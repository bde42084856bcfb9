package app.ads.internal;

import android.os.Looper;
import android.os.RemoteException;

import ads.compat.AdUtil;

import java.util.concurrent.atomic.AtomicReference;

/** Calls a remote listener held in an AtomicReference, if one is set. */
public final class ListenerRefs {
    private ListenerRefs() {
    }

    /**
     * Runs the action on the listener the reference holds now, on the main thread (the app hears its
     * listeners there; posted when called from another thread); with none set nothing happens. A
     * failing remote call is logged, so one dead listener does not stop the caller.
     */
    public static <T> void dispatch(AtomicReference<T> ref, ResultCallback2<? super T> action) {
        T listener = ref.get();
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AdUtil.mainHandler.post(() -> call(listener, action));
            return;
        }
        call(listener, action);
    }

    private static <T> void call(T listener, ResultCallback2<? super T> action) {
        try {
            action.onResult(listener);
        } catch (RemoteException e) {
            Logger3.error("Remote listener call failed", e);
        }
    }
}
