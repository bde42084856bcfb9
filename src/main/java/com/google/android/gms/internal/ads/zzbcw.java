package com.google.android.gms.internal.ads;

/**
 * The ad video view's listener holder: the notifications it posts to the main thread
 * (ListenerNotifier, CallbackRunnable2, DisposeTask, ObserverNotifier, StopTaskRunnable) read
 * the listener through {@link #Oooo0OO} and skip it while none is set.
 */
public class zzbcw {
    private final Listener listener;

    public zzbcw(Listener listener) {
        this.listener = listener;
    }

    public static Listener Oooo0OO(zzbcw view) {
        return view.listener;
    }

    /** The calls the posted notifications make, under the names they call. */
    public interface Listener {
        void zza();

        void OooO0O0();

        void OooO0Oo();

        void zzh();

        void OooO0o(int code, int arg);

        void onStopped();
    }
}
