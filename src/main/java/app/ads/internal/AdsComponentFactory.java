/*
 * Builds the ads client components, one public method per component type, by wrapping each request
 * in a dedicated call object that is given this factory plus the method's arguments and is then
 * invoked with a Context and a boolean flag. Every builder passes false for that flag except
 * createOverlay, which takes it from the launching activity's intent. The seven collaborators are
 * fixed at construction, and six of them can be read back through static getters that take a
 * factory instance. A separate static helper reports a no-ads fallback as a gmob-apps request.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.internal.ads.zzyx;

import java.util.HashMap;

import app.ads.webview.UrlCallback;

/**
 * Implementation of the Mobile Ads API client library factory.
 */
public final class AdsComponentFactory {
    private final RewardedCreator logger;
    private final CoreAdFactory coreFactory;
    private final ComponentSet componentSet;
    private final AdConfigSource adConfig;
    private final AppStoreService appStore;
    private final AnalyticsService analytics;
    private final LegacyFlags legacyFlags;

    /**
     * Packs the report into a Bundle keyed action and flow and sends it as a gmob-apps request
     * through the shared client info service; for example, version v2 gives action=no_ads_fallback
     * and flow=v2.
     */
    public static void sendNoAdsFallback(Context context, String version) {
        Bundle filteredParams = new Bundle();
        filteredParams.putString("action", "no_ads_fallback");
        filteredParams.putString("flow", version);
        SharedServices.getClientInfo().sendGmobAppsRequest(context, SharedServices.getVersionInfo().OooooOo, "gmob-apps", filteredParams, true);
    }

    /**
     * May return null, as the annotation states; like the other builders, it constructs a call
     * object bound to this factory and invokes it with the caller's context and false.
     */
    @Nullable
    public final NativeAdLoader createAdLoader(Context context, ServiceInterface serviceInterface) {
        return new AdLoaderCall(this, context, serviceInterface).invoke(context, false);
    }

    public final MobileAdsSettingManager createSettingManager(Context context) {
        return new SettingManagerCall(this, context).invoke(context, false);
    }

    public final AdManager createBannerManager(Context context, zzyx adSize, String adUnitId, ServiceInterface serviceInterface) {
        return new BannerManagerCall(this, context, adSize, adUnitId, serviceInterface).invoke(context, false);
    }

    public final AdManager createNativeAdManager(Context context, zzyx adSize, String adUnitId, ServiceInterface serviceInterface) {
        return new NativeAdManagerCall(this, context, adSize, adUnitId, serviceInterface).invoke(context, false);
    }

    public final AdManagerInterface createRewardedAd(Context context, String adUnitId, ServiceInterface serviceInterface) {
        return new RewardedAdCall(this, context, adUnitId, serviceInterface).invoke(context, false);
    }

    public final NativeAdViewDelegate2 createNativeAdViewDelegate(Context context, FrameLayout container, FrameLayout delegateContainer) {
        return new NativeAdViewDelegateCall(this, container, delegateContainer, context).invoke(context, false);
    }

    public final RemoteAdService createAppEventHandler(Context context, String name, ServiceInterface serviceInterface) {
        return new RewardedAdCreator(this, context, name, serviceInterface).invoke(context, false);
    }

    public final NativeAdViewHolderDelegate createUnconfirmedClickListener(View view, HashMap<String, View> clickableViews, HashMap<String, View> nonClickableViews) {
        // The invoking context is taken from the view itself, because this builder receives no
        // Context argument.
        return new ClickListenerCall(this, view, clickableViews, nonClickableViews).invoke(view.getContext(), false);
    }

    /**
     * This is the only builder whose flag is not fixed. When the intent lacks the useClientJar
     * extra, it logs that at debug level and invokes with false; otherwise it uses the extra's
     * boolean value, which defaults to false.
     */
    @Nullable
    public final OverlayLifecycleCallback createOverlay(Activity activity) {
        ClientApiCall<OverlayLifecycleCallback> clientApiBroker = new OverlayCall(this, activity);
        Intent intent = activity.getIntent();
        boolean useClientJar = false;
        // Whether the client jar is used is read from the activity's intent extras.
        if (!intent.hasExtra("com.google.android.gms.ads.internal.overlay.useClientJar")) {
            Logger3.debug("useClientJar flag not found in activity intent extras.");
        } else {
            useClientJar = intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false);
        }
        return clientApiBroker.invoke(activity, useClientJar);
    }

    @Nullable
    public final ClickUriService createVideoController(Context context, ServiceInterface serviceInterface) {
        return new DynamiteSignalGeneratorProvider(this, context, serviceInterface).invoke(context, false);
    }

    /**
     * Restricted to API level 21 and above by annotation; the callback is handed to the call
     * object along with the context and service interface.
     */
    @RequiresApi(api = 21)
    public final AdEventCallback2 createNativeAdInspector(Context context, ServiceInterface serviceInterface, UrlCallback callback) {
        return new RemoteAdsManagerFactory(this, context, serviceInterface, callback).invoke(context, false);
    }

    public AdsComponentFactory(CoreAdFactory coreFactory, AppStoreService appStore, AdConfigSource adConfig, ComponentSet componentSet, RewardedCreator logger, AnalyticsService analytics, LegacyFlags legacyFlags) {
        this.coreFactory = coreFactory;
        this.appStore = appStore;
        this.adConfig = adConfig;
        this.componentSet = componentSet;
        this.logger = logger;
        this.analytics = analytics;
        this.legacyFlags = legacyFlags;
    }

    /**
     * These accessors are static and take the factory as an argument rather than being instance
     * methods; each returns the matching constructor-supplied field.
     */
    public static CoreAdFactory getCoreFactory(AdsComponentFactory adsComponentFactory) {
        return adsComponentFactory.coreFactory;
    }

    public static AdConfigSource getAdConfig(AdsComponentFactory adsComponentFactory) {
        return adsComponentFactory.adConfig;
    }

    public static AppStoreService getAppStore(AdsComponentFactory adsComponentFactory) {
        return adsComponentFactory.appStore;
    }

    public static ComponentSet getComponentSet(AdsComponentFactory adsComponentFactory) {
        return adsComponentFactory.componentSet;
    }

    public static LegacyFlags getLegacyFlags(AdsComponentFactory adsComponentFactory) {
        return adsComponentFactory.legacyFlags;
    }

    public static AnalyticsService getAnalytics(AdsComponentFactory adsComponentFactory) {
        return adsComponentFactory.analytics;
    }
}
