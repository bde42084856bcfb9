/*
 * Opens a full-screen ad overlay. show waits for the session component, marks the web view as
 * opening and builds the playback settings, optionally from the video toggle state. It then works
 * out the screen orientation and passes an AdOverlayInfoParcel, assembled from the session
 * lifecycle, web view, config, request URLs and ad unit id, to SettingsStore.showOverlay.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzzd;

import ads.client.api.loader.ServiceLocator;
import app.ads.overlay.SettingsStore;

public final class OverlayLaunchAction implements Showable {
    private final AdWebView2 reporter;

    private final AdAdapter responseInfo;

    private final zzbbq adConfig;

    private final NetworkClient adRequest;

    private final boolean useVideoSettings;

    private final ToggleState videoSettings;

    private final ListenableFuture<BaseComponent> sessionProvider;

    public OverlayLaunchAction(zzbbq config, ListenableFuture<BaseComponent> listenableFuture, NetworkClient requestConfig, AdWebView2 webView, AdAdapter loaderParams, boolean z, ToggleState toggleState) {
        adConfig = config;
        sessionProvider = listenableFuture;
        adRequest = requestConfig;
        reporter = webView;
        responseInfo = loaderParams;
        useVideoSettings = z;
        videoSettings = toggleState;
    }

    @Override
    public final void show(boolean isReturning, Context parent) {
        // The session future must complete before anything else happens, because its lifecycle
        // goes into the parcel.
        BaseComponent base = Futures.getUnchecked(sessionProvider);
        // The web view is marked as opening before the overlay launches.
        this.reporter.setOverlayOpening(true);
        // Without video settings these fall back to true, not muted and volume 0.0f.
        boolean z2 = useVideoSettings ? videoSettings.getValueOr(true) : true;
        boolean z3 = useVideoSettings ? videoSettings.isMuted() : false;
        float y = useVideoSettings ? videoSettings.getVolume() : 0.0f;
        // The caller's isReturning flag and the request's allowCustomClose are passed straight
        // into the playback settings.
        zzj zzj = new zzj(z2, true, z3, y, -1, isReturning, adRequest.allowCustomClose, false);
        ServiceLocator.getSettingsStore();
        ForwardingLifecycle lifecycle = base.getLifecycle();
        AdWebView2 webView = this.reporter;
        int i = this.adRequest.orientation;
        // -1: derive from the targeting orientation (7 sensor portrait, 6 sensor landscape).
        if (i == -1) {
            zzzd targeting = this.responseInfo.nativeAdOptions;
            if (targeting != null) {
                int i2 = targeting.OooooOo;
                if (i2 == 1) {
                    i = 7;
                } else if (i2 == 2) {
                    i = 6;
                } else {
                    // Any other targeting value falls back to the request orientation, which is
                    // still -1 here; for example, targeting 3 logs and keeps -1, while targeting 2
                    // gives 6.
                    Logger3.debug("Error setting app open orientation; no targeting orientation available.");
                    i = this.adRequest.orientation;
                }
            } else {
                Logger3.debug("Error setting app open orientation; no targeting orientation available.");
                i = this.adRequest.orientation;
            }
        }
        int i3 = i;
        zzbbq versionInfo = this.adConfig;
        NetworkClient request = this.adRequest;
        String str = request.contentUrl;
        RenderSettings ids = request.renderSettings;
        String str2 = ids.baseUrl;
        String str3 = ids.content;
        String str4 = this.responseInfo.adUnitId;
        // The parcel carries the session lifecycle, the web view, the chosen orientation, the
        // config, the content URL, the base URL and content from the render settings, and the ad
        // unit id.
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(null, lifecycle, null, webView, i3, versionInfo, str, zzj, str2, str3, str4);
        SettingsStore.showOverlay(parent, overlayInfo, true);
    }
}
