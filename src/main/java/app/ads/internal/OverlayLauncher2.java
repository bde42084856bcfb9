/*
 * Shows an ad overlay. show() reads the settings future, marks the web view's overlay as active,
 * builds display options and passes an AdOverlayInfoParcel to SettingsStore.showOverlay. The
 * constructor stores the web view, ad configuration, version info, loader parameters and toggle
 * state, and show() combines these with the future's result.
 */
package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;
import app.ads.overlay.SettingsStore;
import ads.compat.AdUtil;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbbq;

public final class OverlayLauncher2 implements Showable {
    private final Context context;
    private final NetworkClient adConfig;
    private final AdAdapter loaderParams;
    private final ListenableFuture<ComponentBase> settingsFuture;
    private final boolean toggleEnabled;
    private final ToggleState toggleState;
    private final zzbbq versionInfo;
    private final AdWebView2 webView;

    @Override // app.ads.internal.Showable
    public final void show(boolean isNeutralButtonEnabled, Context context) {
        // The settings result supplies forwardingLifecycle(), which later becomes the overlay's
        // listener.
        ComponentBase settings = Futures.getUnchecked(this.settingsFuture);
        this.webView.setOverlayActive(true);
        // When toggleEnabled is false, the three toggle-derived values fall back to false, false
        // and 0.0f without consulting toggleState.
        boolean z = this.toggleEnabled ? this.toggleState.getValueOr(false) : false;
        ServiceLocator.getConfigReader();
        boolean activityVisible = AdUtil.isActivityVisible(this.context);
        boolean flag = this.toggleEnabled ? this.toggleState.isMuted() : false;
        float factor = this.toggleEnabled ? this.toggleState.getVolume() : 0.0f;
        // The options combine the toggle values, activity visibility, the caller's neutral-button
        // flag and the config's allowCustomClose. The -1 and the final false are fixed.
        zzj options = new zzj(z, activityVisible, flag, factor, -1, isNeutralButtonEnabled, this.adConfig.allowCustomClose, false);
        ServiceLocator.getSettingsStore();
        ForwardingLifecycle overlayListener = settings.forwardingLifecycle();
        AdWebView2 adWebView2 = this.webView;
        NetworkClient adConfig = this.adConfig;
        zzbbq versionInfo = this.versionInfo;
        String str = adConfig.contentUrl;
        RenderSettings overlayInfo = adConfig.renderSettings;
        // The content URL, orientation, and render-settings base URL and content come from
        // adConfig, while the ad unit id comes from loaderParams.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(null, overlayListener, null, adWebView2, adConfig.orientation, versionInfo, str, options, overlayInfo.baseUrl, overlayInfo.content, this.loaderParams.adUnitId);
        // The context passed to show(), not the stored field, is used to launch the overlay.
        SettingsStore.showOverlay(context, adOverlayInfoParcel, true);
    }

    public OverlayLauncher2(Context context, zzbbq versionInfo, ListenableFuture<ComponentBase> settingsFuture, NetworkClient adConfig, AdWebView2 webView, AdAdapter loaderParams, boolean toggleEnabled, ToggleState toggleState, Placeholder module) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.settingsFuture = settingsFuture;
        this.adConfig = adConfig;
        this.webView = webView;
        this.loaderParams = loaderParams;
        this.toggleEnabled = toggleEnabled;
        this.toggleState = toggleState;
    }
}
