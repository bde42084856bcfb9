package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcw;

public final class ListenerNotifier implements Runnable {
    public final zzbcw listener;

    public ListenerNotifier(zzbcw parentListener) {
        this.listener = parentListener;
    }

    @Override
    public final void run() {
        if (zzbcw.Oooo0OO(listener) != null) {
            zzbcw.Oooo0OO(listener).zza();
        }
    }
}
