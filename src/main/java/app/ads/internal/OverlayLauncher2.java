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
    private final AdConfigData adConfig;
    private final AdAdapter loaderParams;
    private final ListenableFuture<OverlayListenerSource> settingsFuture;
    private final boolean toggleEnabled;
    private final ToggleState toggleState;
    private final zzbbq versionInfo;
    private final AdWebView2 webView;

    @Override // app.ads.internal.Showable
    public final void show(boolean isNeutralButtonEnabled, Context context) {
        OverlayListenerSource settings = FutureHelpers.getUnchecked(this.settingsFuture);
        this.webView.setOverlayActive(true);
        boolean z = this.toggleEnabled ? this.toggleState.getValueOr(false) : false;
        ServiceLocator.getConfigReader();
        boolean activityVisible = AdUtil.isActivityVisible(this.context);
        boolean flag = this.toggleEnabled ? this.toggleState.getFlag() : false;
        float factor = this.toggleEnabled ? this.toggleState.getFactor() : 0.0f;
        zzj options = new zzj(z, activityVisible, flag, factor, -1, isNeutralButtonEnabled, this.adConfig.overlayFlag, false);
        ServiceLocator.getSettingsStore();
        OverlayListener overlayListener = settings.getOverlayListener();
        AdWebView2 adWebView2 = this.webView;
        AdConfigData adConfig = this.adConfig;
        zzbbq versionInfo = this.versionInfo;
        String str = adConfig.overlayUrl;
        OverlayInfo overlayInfo = adConfig.overlayInfo;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(null, overlayListener, null, adWebView2, adConfig.orientation, versionInfo, str, options, overlayInfo.secondaryId, overlayInfo.primaryId, this.loaderParams.adUnitId);
        SettingsStore.showOverlay(context, adOverlayInfoParcel, true);
    }

    public OverlayLauncher2(Context context, zzbbq versionInfo, ListenableFuture<OverlayListenerSource> settingsFuture, AdConfigData adConfig, AdWebView2 webView, AdAdapter loaderParams, boolean toggleEnabled, ToggleState toggleState, LauncherModule module) {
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
