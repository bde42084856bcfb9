/*
 * Opens an ad inspector page in a full-screen overlay web view and reports how it ends to an
 * AdInspectorClosedListener. open vets the request through canOpenInspector, builds the web view,
 * loads the configured URL and shows the overlay. The load result then arrives through
 * onCookieStateChanged and the overlay showing through onShow. Both call sendInspectorInfo, which
 * pushes info from inspectorListener into the page only once both have happened, so whichever
 * comes last triggers it. onRequestedOrientation destroys the view and clears all session state so
 * a later open can pass the checks again.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzym;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdLogger;
import app.ads.overlay.OverlayLifecycleListener;
import app.ads.overlay.SettingsStore;

public final class AdInspectorController implements EventListener3, CloseCallback, OverlayLifecycleListener, CookieStateListener {
    private final Context context;
    /**
     * Source of the inspector info; if it is never set, every open is rejected with code 15.
     */
    private TestModeStore inspectorListener;
    @Nullable
    private AdInspectorClosedListener adCallback;
    /**
     * When the last open finished, used to refuse a reopen within the configured delay; reset to 0
     * on close.
     */
    private long openTimeMillis;
    private AdWebView2 webView;
    private boolean inspectorOpened;
    private boolean inspectorLoaded;
    /**
     * Set when a load failure has already been reported, so the close path does not also report a
     * normal close for the same session.
     */
    private boolean inspectorFailed;
    private final zzbbq versionInfo;

    public AdInspectorController(Context context, zzbbq zzbbq) {
        this.context = context;
        versionInfo = zzbbq;
    }

    public final void setInspectorListener(TestModeStore listener) {
        inspectorListener = listener;
    }

    // Rejects the request when disabled, not set up, already open or reopened too soon
    private final synchronized boolean canOpenInspector(AdInspectorClosedListener listener) {
        SignalKeys<Boolean> enabledKey = SignalKeyConstants.inspectorEnabledFlag;
        if (!ConfigManager.getInstance().get(enabledKey).booleanValue()) {
            Logger3.error("Ad inspector had an internal error.");
            try {
                listener.onAdInspectorClosed(AdErrorFactory.createError(15, null, null));
                return false;
            } catch (RemoteException e) {
                return false;
            }
        } else if (inspectorListener == null) {
            Logger3.error("Ad inspector had an internal error.");
            try {
                listener.onAdInspectorClosed(AdErrorFactory.createError(15, null, null));
                return false;
            } catch (RemoteException e2) {
                return false;
            }
        } else if (!inspectorLoaded && !inspectorOpened) {
            long currentTimeMillis = ServiceLocator.getRequestFactory().currentTimeMillis();
            long j = openTimeMillis;
            SignalKeys<Integer> delayKey = SignalKeyConstants.openDelayFlag;
            // Example: opened at 10000 ms with a delay of 5000, a request at 12000 is refused with
            // code 18 because 12000 < 15000; after a close openTimeMillis is 0, so the check
            // passes.
            if (currentTimeMillis >= j + ConfigManager.getInstance().get(delayKey).intValue()) {
                return true;
            }
            Logger3.error("Ad inspector cannot be opened because it is already open.");
            try {
                listener.onAdInspectorClosed(AdErrorFactory.createError(18, null, null));
                return false;
            } catch (RemoteException e3) {
                return false;
            }
        } else {
            Logger3.error("Ad inspector cannot be opened because it is already open.");
            try {
                listener.onAdInspectorClosed(AdErrorFactory.createError(18, null, null));
                return false;
            } catch (RemoteException e4) {
                return false;
            }
        }
    }

    @Override
    public final synchronized void onCookieStateChanged(boolean loaded) {
        if (loaded) {
            AdLogger.logVerbose("Ad inspector loaded.");
            inspectorLoaded = true;
            sendInspectorInfo();
            return;
        }
        Logger3.error("Ad inspector failed to load.");

        try {
            if (adCallback != null) {
                adCallback.onAdInspectorClosed(AdErrorFactory.createError(16, null, null));
            }
        } catch (RemoteException ignored) {}

        // Marked before the view is destroyed so onRequestedOrientation skips its null close
        // report for this session.
        inspectorFailed = true;
        webView.destroy();
    }

    @Override
    public final void onBackPressed() {
    }

    public final synchronized void open(AdInspectorClosedListener listener, InspectorEventHandler delegate) {
        AdWebView2 inspectorView;
        if (canOpenInspector(listener)) {
            try {
                ServiceLocator.getEventBus();
                // webView is assigned here, before the client check, so it holds this view even
                // when that check fails and the method returns.
                inspectorView = webView = WebViewFactory2.createWebView(context, RequestMode.empty(), "", false, false, null, null, versionInfo, null, null, null, ClientConfig.create(), null, null);

            } catch (zzbgq e) {
                Logger3.error("Failed to obtain a web view for the ad inspector", e);
                try {
                    listener.onAdInspectorClosed(AdErrorFactory.createError(16, "Failed to obtain a web view for the ad inspector", null));
                } catch (RemoteException ignored) {}
                return;
            }
            PlayerControl playerControl = inspectorView.getAdWebViewClient();
            if (playerControl == null) {
                Logger3.error("Failed to obtain a web view for the ad inspector");
                try {
                    listener.onAdInspectorClosed(AdErrorFactory.createError(16, "Failed to obtain a web view for the ad inspector", null));
                } catch (RemoteException ignored) {}
                return;
            }
            // Stored only after both web view checks pass, so a listener that was turned away is
            // never kept.
            adCallback = listener;
            playerControl.initialize(null, null, null, null, null, false, null, null, null, null, null, null, null, null, delegate);
            playerControl.setRenderer(this);
            AdWebView2 view = webView;
            SignalKeys<String> urlKey = SignalKeyConstants.inspectorUrlKey;
            view.loadUrl(ConfigManager.getInstance().get(urlKey));
            ServiceLocator.getSettingsStore();
            SettingsStore.showOverlay(context, new AdOverlayInfoParcel(this, webView, 1, versionInfo), true);
            // Taken after the overlay is shown; canOpenInspector measures the reopen delay from
            // this moment.
            openTimeMillis = ServiceLocator.getRequestFactory().currentTimeMillis();

        }
    }

    @Override
    public final synchronized void onRequestedOrientation(int orientation) {
        // Acts as the close path: the view is destroyed, a null error is sent as a normal close
        // unless a failure was already reported, and all flags, the timestamp and the callback are
        // reset.
        webView.destroy();
        if (!inspectorFailed) {
            AdLogger.logVerbose("Inspector closed.");
            if (adCallback != null) {
                try {
                    adCallback.onAdInspectorClosed(null);
                } catch (RemoteException ignored) {}
            }
        }
        inspectorOpened = false;
        inspectorLoaded = false;
        openTimeMillis = 0;
        inspectorFailed = false;
        adCallback = null;
    }

    /**
     * Any dispatched event resends the inspector info, subject to the same loaded-and-opened
     * guard.
     */
    @Override
    public final void dispatchEvent(zzym zzym) {
        sendInspectorInfo();
    }

    /**
     * Does nothing until inspectorLoaded and inspectorOpened are both true; the info is converted
     * with toString inside the task, at the moment it runs.
     */
    private final synchronized void sendInspectorInfo() {
        if (inspectorLoaded && inspectorOpened) {
            // chosen: the info is handed to the page as EventSink.onEventWithValue (name, value) hands a value
            ThreadPools.inlineExecutor.execute(() -> webView.onEventWithValue("window.inspectorInfo", inspectorListener.getInspectorInfo().toString()));
        }
    }

    @Override
    public final void onDestroyed() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final synchronized void onShow() {
        inspectorOpened = true;
        sendInspectorInfo();
    }

    /**
     * Also resends the info; before both load and show it has no effect because of the guard in
     * sendInspectorInfo.
     */
    @Override
    public final void onClosed() {
        sendInspectorInfo();
    }
}
