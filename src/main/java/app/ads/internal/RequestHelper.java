package app.ads.internal;

import android.os.RemoteException;

import app.ads.overlay.OverlayLifecycleListener;

import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyz;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Relays the overlay lifecycle to the managers that register with it (an {@link AdViewManager}
 * registers itself) and hands paid events to the listener set on the ad. As the app-open loader's
 * listener (its per-load copy joins the listener sets) it tells the full-screen callback when the ad
 * opens, closes or fails; a copy handed in through {@link #accept} takes every event instead.
 */
public final class RequestHelper implements CloseCallback, EventListener3, AdOverlayListener, StatusCallback, ResultCallback9 {
    private final CopyOnWriteArraySet<OverlayLifecycleListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<AdViewHost> hosts = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<AppOpenPresentationCallbackProxy> presentationCallbacks = new CopyOnWriteArraySet<>();
    private AdEventListener3 paidEventListener;
    private AdServiceCallback adCallback;
    // The publisher's app-open load callback (the manager's setAdRequestListener).
    private SignalCallbacks loadCallback;
    // The loader cache's holder (RequestHelperProvider passes it); null for the plain helpers.
    private final ListenerHolder listenerHolder;
    // When set, every listener-set event is forwarded to this helper instead.
    private RequestHelper delegate;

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
        copy.hosts.addAll(helper.hosts);
        synchronized (helper) {
            copy.paidEventListener = helper.paidEventListener;
            copy.adCallback = helper.adCallback;
        }
        // Its load and show events reach the callbacks the app sets on the helper, also those set after the copy.
        copy.delegate = helper;
        return copy;
    }

    public final void register(OverlayLifecycleListener listener) {
        this.listeners.add(listener);
    }

    public final void register(AdViewHost host) {
        this.hosts.add(host);
    }

    public final void unregister(AppOpenPresentationCallbackProxy callback) {
        this.presentationCallbacks.remove(callback);
    }

    /** The banner's ad was cleaned up: chosen = its presentation callbacks and show callback are let go. */
    public final void reset() {
        this.presentationCallbacks.clear();
        synchronized (this) {
            this.adCallback = null;
        }
    }

    public final void onRequestStarted() {
        // Chosen: the registered listeners have no slot for a started request.
    }

    public final void onShow() {
        for (OverlayLifecycleListener listener : this.listeners) {
            listener.onShow();
        }
        for (AdViewHost host : this.hosts) {
            host.scheduleRefresh();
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
        // Chosen: AdViewManager's reason table (2 -> its code 4, 3 -> code 3) for the banner's two ends.
        for (AdViewHost host : this.hosts) {
            if (orientationId == 2) {
                host.onOverlayEvent();
            } else if (orientationId == 3) {
                host.onClose();
            }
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

    @Override
    public final void accept(ResultCallback9 callback) {
        this.delegate = (RequestHelper) callback;
    }

    @Override
    public final void onClosed() {
        // The ad loaded: the full-screen callback has nothing to hear until it is shown.
        if (this.delegate != null) {
            this.delegate.onClosed();
        }
    }

    /** The load failed: the publisher's load callback hears the error and its code. */
    @Override
    public final void dispatchEvent(zzym error) {
        if (this.delegate != null) {
            this.delegate.dispatchEvent(error);
            return;
        }
        call(loadCallback(), callback -> {
            callback.onSignalsReady(error);
            callback.onErrorCode(error.OooooOo);
        });
    }

    public final synchronized void setSignalCallbacks(SignalCallbacks callback) {
        this.loadCallback = callback;
    }

    /** The ad loaded: the publisher's load callback gets the ad to show. */
    public final void dispatch(AppOpenAdInterface ad) {
        call(loadCallback(), callback -> callback.onResponse(ad));
    }

    /** The manager's load ended (timeout, close or failure): chosen = the shown ad's callback is let go. */
    public final synchronized void onFinished() {
        this.adCallback = null;
    }

    @Override
    public final void onStatusChanged(zzyz status) {
        if (this.delegate != null) {
            this.delegate.onStatusChanged(status);
            return;
        }
        applySignal(status);
    }

    /** The ad opened (AppEventRelay's reading of onDestroy): chosen = the callback's onAdLoaded. */
    @Override
    public final void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
            return;
        }
        call(showCallback(), AdServiceCallback::onAdLoaded);
    }

    /** The ad closed (AppEventRelay's reading of onResume2). */
    @Override
    public final void onResume2() {
        if (this.delegate != null) {
            this.delegate.onResume2();
            return;
        }
        call(showCallback(), AdServiceCallback::onAdClosed);
    }

    private synchronized SignalCallbacks loadCallback() {
        return this.loadCallback;
    }

    private synchronized AdServiceCallback showCallback() {
        return this.adCallback;
    }

    private interface RemoteCall<T> {
        void run(T callback) throws RemoteException;
    }

    private static <T> void call(T callback, RemoteCall<T> remoteCall) {
        if (callback == null) {
            return;
        }
        try {
            remoteCall.run(callback);
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onStart() {
        if (this.delegate != null) {
            this.delegate.onStart();
        }
    }

    @Override
    public final void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        }
    }

    @Override
    public final void onPause2() {
        if (this.delegate != null) {
            this.delegate.onPause2();
        }
    }

    @Override
    public final void onAppEvent(RemoteVersionSource sender, String eventName, String eventParam) {
        if (this.delegate != null) {
            this.delegate.onAppEvent(sender, eventName, eventParam);
        }
    }
}
