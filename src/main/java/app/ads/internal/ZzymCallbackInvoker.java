package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Listener callback that forwards a zzym value to the listener.
 */
public final class ZzymCallbackInvoker implements ListenerInvoker {

    private final zzym zzymValue;

    /**
     * @param zzymValue value forwarded to the listener
     */
    public ZzymCallbackInvoker(zzym zzymValue) {
        this.zzymValue = zzymValue;
    }

    @Override
    public void invoke(Object listener) {
        zzym zzym = zzymValue;
        ((EventListener3) listener).dispatchEvent(zzym);
    }
}
