package app.ads.internal;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayLifecycleListener;

/**
 * The loaded app-open ad of the banner-manager graph (AppOpenLoaderFactory's loader result, the ad
 * an {@link AdViewManager} holds). It gives the manager the time it may stay up once shown, takes
 * the timing of how its show ended, and is shown through {@link OverlayAdapter}.
 */
public class AppOpenAdVariant extends AdRequestContext implements AdPresenter {
    private final TickRecorder tracker;
    private final int delayMillis;
    @Nullable
    private OverlayLifecycleListener manager;
    private boolean loaded;

    public AppOpenAdVariant(AdRequestComponents components, TickRecorder tracker, int delayMillis) {
        super(components);
        this.tracker = tracker;
        this.delayMillis = delayMillis;
    }

    /** How long the shown ad may stay up before its manager ends it; zero or less: no limit. */
    public final int getDelayMillis() {
        return this.delayMillis;
    }

    /** The show ended after elapsedMillis with the manager's reason code. */
    public final void onRefresh(long elapsedMillis, int reason) {
        this.tracker.recordTick(elapsedMillis, reason);
    }

    public final void destroy() {
        onDestroy();
    }

    /** The manager hears the overlay lifecycle of this ad's show. */
    public final synchronized void attach(OverlayLifecycleListener manager) {
        this.manager = manager;
    }

    /** The load callback has stored and attached this ad: it may show now. */
    public final synchronized void load() {
        this.loaded = true;
    }

    @Override
    public final void show(Activity activity, AdServiceCallback callback, boolean fullscreen) throws RemoteException {
        OverlayLifecycleListener manager;
        synchronized (this) {
            if (!this.loaded) {
                // Chosen: an ad its load callback has not handed over yet does not show.
                return;
            }
            manager = this.manager;
        }
        if (manager != null) {
            manager.onShow();
        }
        present(activity, callback, fullscreen);
    }

    /** Puts the ad on screen over the activity (AdRequestComponent: its show action); here nothing. */
    protected void present(Activity activity, AdServiceCallback callback, boolean fullscreen) throws RemoteException {
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return getEventSink();
    }
}
