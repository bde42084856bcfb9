package app.ads.internal;

import android.os.RemoteException;

import app.ads.overlay.OverlayLifecycleListener;

import com.google.android.gms.internal.ads.zzyz;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Relays the overlay lifecycle to the managers that register with it (an {@link AdViewManager}
 * registers itself) and hands paid events to the listener set on the ad.
 */
public final class RequestHelper {
    private final CopyOnWriteArraySet<OverlayLifecycleListener> listeners = new CopyOnWriteArraySet<>();
    private AdEventListener3 paidEventListener;
    private AdServiceCallback adCallback;
    // The loader cache's holder (RequestHelperProvider passes it); null for the plain helpers.
    private final ListenerHolder listenerHolder;

    public RequestHelper() {
        this(null);
    }

    public RequestHelper(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    /** A helper with the same registered listeners and callbacks (the app-open loader's per-load copy). */
    public static RequestHelper copy(RequestHelper helper) {
        RequestHelper copy = new RequestHelper(helper.listenerHolder);
        copy.listeners.addAll(helper.listeners);
        synchronized (helper) {
            copy.paidEventListener = helper.paidEventListener;
            copy.adCallback = helper.adCallback;
        }
        return copy;
    }

    public final void register(OverlayLifecycleListener listener) {
        this.listeners.add(listener);
    }

    public final void onRequestStarted() {
        // Chosen: the registered listeners have no slot for a started request.
    }

    public final void onShow() {
        for (OverlayLifecycleListener listener : this.listeners) {
            listener.onShow();
        }
    }

    public final void onDestroyed() {
        // Chosen: the ad is closed here, so the holder is told then (AdEventDispatcher dispatches on close).
        if (this.listenerHolder != null) {
            this.listenerHolder.dispatch();
        }
        for (OverlayLifecycleListener listener : this.listeners) {
            listener.onDestroyed();
        }
    }

    public final void setVisibility(int orientationId) {
        for (OverlayLifecycleListener listener : this.listeners) {
            listener.onRequestedOrientation(orientationId);
        }
    }

    public final synchronized void setOnPaidEventListener(AdEventListener3 listener) {
        this.paidEventListener = listener;
    }

    public final synchronized void setAdCallback(AdServiceCallback callback) {
        this.adCallback = callback;
    }

    public final synchronized void applySignal(zzyz signal) {
        if (this.paidEventListener == null) {
            return;
        }
        try {
            this.paidEventListener.onEventReceived(signal);
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }
}
