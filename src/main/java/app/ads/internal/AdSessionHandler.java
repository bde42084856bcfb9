/*
 * Manages a measurement session for an ad web view through close and overlay callbacks. onClosed
 * creates the session only for rewarded video, interstitial and app open formats. It also needs
 * the configuration to enable it, a web view to exist and the retry policy to report support; it
 * then registers the view, hands the session to the web view and signals load. onShow sends an
 * impression event only while a session is held, and onRequestedOrientation drops it. The
 * omidSession field is the only state these callbacks share.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import ads.client.api.loader.ServiceLocator;
import app.ads.overlay.OverlayLifecycleListener;
import app.dynamic.fragment.ObjectWrapper;
import app.util.core.Marked;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Creates and registers a measurement session for an ad web view and
 * reports its events to that web view.
 */
public final class AdSessionHandler implements CloseCallback, OverlayLifecycleListener {
    private final Context context;
    @Nullable
    private final AdWebView2 adWebView;
    // Chosen: the request id of the session is the response id.
    private final NetworkClient adConfiguration;
    /**
     * Source of the version string that onClosed passes when it creates the session.
     */
    private final zzbbq adSize;
    /**
     * Gates session creation in onClosed; formats other than the three checked there never get a
     * session.
     */
    private final BannerFormat adFormat;

    /**
     * Set by onClosed, cleared by onRequestedOrientation and read by onShow; it stays null when
     * creation is skipped or returns null.
     */
    @Marked
    @Nullable
    public ObjectWrapper omidSession;

    public AdSessionHandler(Context context, @Nullable AdWebView2 adWebView,
                            NetworkClient adConfiguration, zzbbq adSize, BannerFormat adFormat) {
        this.context = context;
        this.adWebView = adWebView;
        this.adConfiguration = adConfiguration;
        this.adSize = adSize;
        this.adFormat = adFormat;
    }

    /**
     * Clears the session, so onShow sends no impression until onClosed creates a new one.
     */
    @Override
    public final void onRequestedOrientation(int i) {
        this.omidSession = null;
    }

    /**
     * No action here; only onShow, onClosed and onRequestedOrientation involve the session.
     */
    @Override
    public final void onHide() {
    }

    @Override
    public final void onShow() {
        // Both the session and the web view must be present; the negated OR reads as "neither is
        // null".
        if (!(this.omidSession == null || this.adWebView== null)) {
            this.adWebView.notifyMapEvent("onSdkImpression", new ArrayMap());
        }
    }

    @Override
    public final void onClosed() {
        // Format, the enableOmid flag, web view presence and platform support must all hold,
        // otherwise any existing session is left as it is.
        if ((this.adFormat == BannerFormat.REWARD_BASED_VIDEO_AD
                || this.adFormat == BannerFormat.INTERSTITIAL
                || this.adFormat == BannerFormat.APP_OPEN) && this.adConfiguration.enableOmid) {
            AdWebView2 adWebView3 = this.adWebView;
            if (!(adWebView3 == null || !ServiceLocator.getRetryPolicy().isSupported(this.context))) {
                zzbbq size = this.adSize;
                // The two adSize fields are joined by a dot, so values 1 and 0 give "1.0"; 23 is
                // only the builder's starting capacity.
                String versionString = new StringBuilder(23).append(size.Oooooo0).append(".").append(size.Oooooo).toString();
                String sessionData = this.adConfiguration.omidSettings.getSessionData();
                // With the extended-session flag on, the create call also receives the impression
                // type, the display type and the response id; otherwise the banner call takes only
                // the first five values.
                if (ConfigManager.getInstance().get(ConfigKeys.OMID_EXTENDED_SESSION).booleanValue()) {
                    DisplayType displayType;
                    ImpressionType impressionType;
                    // Media type 1 means video with impressions defined by JavaScript; otherwise
                    // impression type 2 maps to UNSPECIFIED and any other value maps to
                    // BEGIN_TO_RENDER, both as HTML display.
                    if (this.adConfiguration.omidSettings.getMediaType() == 1) {
                        displayType = DisplayType.VIDEO;
                        impressionType = ImpressionType.DEFINED_BY_JAVASCRIPT;
                    } else if (this.adConfiguration.impressionType == 2) {
                        impressionType = ImpressionType.UNSPECIFIED;
                        displayType = DisplayType.HTML_DISPLAY;
                    } else {
                        impressionType = ImpressionType.BEGIN_TO_RENDER;
                        displayType = DisplayType.HTML_DISPLAY;
                    }
                    this.omidSession = ServiceLocator.getRetryPolicy().createNativeAd(
                            versionString,
                            adWebView3.getWebView(),
                            "",
                            "javascript",
                            sessionData,
                            impressionType,
                            displayType,
                            this.adConfiguration.responseId);
                } else {
                    this.omidSession = ServiceLocator.getRetryPolicy()
                            .createBannerAd(
                                    versionString,
                                    adWebView3.getWebView(),
                                    "",
                                    "javascript",
                                    sessionData);
                }
                // A null result skips registration, so onShow will send no impression.
                if (this.omidSession != null) {
                    // The view is registered and the session attached to the web view before load
                    // is signalled; the extra onSdkLoaded event is sent only under its own config
                    // flag.
                    ServiceLocator.getRetryPolicy().onAdShown(this.omidSession, (View) this.adWebView);
                    this.adWebView.setObjectWrapper(this.omidSession);
                    ServiceLocator.getRetryPolicy().onAdLoaded(this.omidSession);
                    if (ConfigManager.getInstance().get(ConfigKeys.OMID_SDK_LOADED_EVENT).booleanValue()) {
                        this.adWebView.notifyMapEvent("onSdkLoaded", new ArrayMap());
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyed() {
    }

    @Override
    public final void onBackPressed() {
    }
}
