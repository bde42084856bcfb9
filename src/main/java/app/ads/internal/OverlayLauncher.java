/*
 * Shows an ad in a full-screen overlay. show takes the overlay context from its future and may
 * swap in a freshly created web view, configured from that context and loaded with the ad's HTML.
 * It then makes the chosen view visible, builds overlay settings from the toggle state and the ad
 * config, and hands an AdOverlayInfoParcel to SettingsStore.showOverlay. Toggle values are read
 * only when enabled is true; otherwise false and 0 are used.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgq;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.ads.overlay.SettingsStore;

public final class OverlayLauncher implements Showable {
    private final Context context;
    private final AdViewFactory adLoaderFactory;
    private final AdAdapter adAdapter;
    private final zzbbq versionInfo;
    private final NetworkClient adConfig;
    private final ListenableFuture<OverlayContext> overlayContextFuture;
    private final AdWebView2 webView;
    private final ToggleState toggleState;
    private final boolean enabled;

    @Override
    public final void show(boolean launchFlag, Context context) {
        // The overlay context supplies the settings, overlay manager and lifecycle used in both
        // the swap branch and the parcel below.
        OverlayContext overlayContext = Futures.getUnchecked(this.overlayContextFuture);
        AdWebView2 adWebView;
        try {
            NetworkClient config = this.adConfig;
            adWebView = this.webView;
            // Swap in a newly created web view when the flag is enabled.
            if (adWebView.isInitialized() && ConfigManager.getInstance().get(ConfigKeys.enabledFlag).booleanValue()) {
                // The replacement view uses the adapter's ad size, and only the local variable
                // changes, so the webView field keeps the original view for later calls.
                adWebView = adLoaderFactory.createView(this.adAdapter.adSize, null, null);
                adWebView.setWebViewSettings(overlayContext.getSettings());
                RunnableTarget target = new RunnableTarget();
                target.attach(this.context, (View) adWebView);
                // The toggle state reaches the overlay manager only when enabled is true, matching
                // the toggle reads after the try block.
                overlayContext.getOverlayManager().setup(adWebView, true, this.enabled ? this.toggleState : null);
                adWebView.getAdWebViewClient().setListener(new InitListener(target, adWebView));
                adWebView.getAdWebViewClient().setCallback(CancelAction.of(adWebView));
                RenderSettings adHtmlInfo = config.renderSettings;
                // The HTML is loaded against the config's base URL so relative references in the
                // content resolve against it.
                adWebView.loadDataWithBaseURL(adHtmlInfo.baseUrl, adHtmlInfo.content, "text/html", "UTF-8", null);
            }
        } catch (zzbgq e) {
            // A zzbgq from creating or setting up the new view is logged with an empty message,
            // and show returns without displaying any overlay.
            Logger3.error("", e);
            return;
        }
        adWebView.setVisible(true);
        // With enabled false, the overlay receives false, false and 0.0f for the three
        // toggle-derived values, whatever toggleState holds.
        boolean valueOr = this.enabled ? this.toggleState.getValueOr(false) : false;
        ServiceLocator.getConfigReader();
        boolean isActivityVisible = AdUtil.isActivityVisible(this.context);
        boolean isMuted = this.enabled ? this.toggleState.isMuted() : false;
        float volume = this.enabled ? this.toggleState.getVolume() : 0.0f;
        NetworkClient displayConfig = this.adConfig;
        zzj overlaySettings = new zzj(valueOr, isActivityVisible, isMuted, volume, -1, launchFlag, displayConfig.allowCustomClose, displayConfig.forceFullScreen);
        ServiceLocator.getSettingsStore();
        ForwardingLifecycle lifecycle = overlayContext.getLifecycle();
        NetworkClient overlayConfig = this.adConfig;
        int orientation = overlayConfig.orientation;
        zzbbq version = this.versionInfo;
        String contentUrl = overlayConfig.contentUrl;
        RenderSettings htmlInfo = overlayConfig.renderSettings;
        String baseUrl = htmlInfo.baseUrl;
        String html = htmlInfo.content;
        String adUnitId = this.adAdapter.adUnitId;
        // The parcel carries whichever web view was chosen above: the new one when the swap ran,
        // otherwise the stored field.
        SettingsStore.showOverlay(context, new AdOverlayInfoParcel(null, lifecycle, null, adWebView, orientation, version, contentUrl, overlaySettings, baseUrl, html, adUnitId), true);
    }

    public OverlayLauncher(Context context, AdViewFactory adLoaderFactory, AdAdapter adAdapter, zzbbq versionInfo, NetworkClient adConfig, ListenableFuture overlayContextFuture, AdWebView2 webView, ToggleState toggleState, boolean enabled, Placeholder placeholder) {
        this.context = context;
        this.adLoaderFactory = adLoaderFactory;
        this.adAdapter = adAdapter;
        this.versionInfo = versionInfo;
        this.adConfig = adConfig;
        this.overlayContextFuture = overlayContextFuture;
        this.webView = webView;
        this.toggleState = toggleState;
        this.enabled = enabled;
    }
}
