package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import ads.mediation.listener.InterstitialAdapterListener;
import ads.mediation.listener.TargetingOptions;
import app.ads.internal.AdUtils;
import app.ads.internal.CustomTabsOverlayListener;
import app.ads.internal.Logger3;
import app.ads.internal.OverlayShowTask;
import app.ads.internal.SharedServices;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * The custom-tabs interstitial adapter (CustomTabsOverlayListener, OverlayShowTask): it loads when
 * an activity, a custom-tabs browser and a URL are there, and shows the URL in a custom tab opened
 * from the ad overlay, whose opening and closing it tells its listener.
 */
public final class zzasz implements MediationInterstitialAdapter {
    // Chosen: the server parameter that carries the URL.
    private static final String URL_PARAMETER = "tab_url";
    // Chosen: the overlay type of a launch-only overlay (AdOverlayActivity does not read it).
    private static final int LAUNCH_OVERLAY_TYPE = 4;

    private Activity activity;
    private InterstitialAdapterListener listener;
    private Uri url;

    public static InterstitialAdapterListener OooO00o(zzasz adapter) {
        return adapter.listener;
    }

    public static Activity OooO0O0(zzasz adapter) {
        return adapter.activity;
    }

    @Override
    public final void requestInterstitialAd(Context context, InterstitialAdapterListener listener, Bundle serverParameters,
            TargetingOptions targeting, Bundle extras) {
        this.listener = listener;
        if (!(context instanceof Activity)) {
            Logger3.warn("The custom tabs adapter needs an Activity context.");
            listener.onAdLoadFailed(this, 0);
            return;
        }
        if (CustomTabsClient.getPackageName(context, null) == null) {
            Logger3.warn("The default browser does not support custom tabs.");
            listener.onAdLoadFailed(this, 0);
            return;
        }
        String tabUrl = serverParameters == null ? null : serverParameters.getString(URL_PARAMETER);
        if (TextUtils.isEmpty(tabUrl)) {
            Logger3.warn("The server parameters carry no URL to show.");
            listener.onAdLoadFailed(this, 0);
            return;
        }
        this.activity = (Activity) context;
        this.url = Uri.parse(tabUrl);
        listener.onAdLoadSucceeded(this);
    }

    @Override
    public final void showInterstitial() {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        tab.intent.setData(this.url);
        zzc launchInfo = new zzc(null, null, null, null, null, null, null, tab.intent, null, false);
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(launchInfo, null,
                ObjectWrapperImpl.wrap(new CustomTabsOverlayListener(this)).asBinder(), null, null, null, false, null, null, -1,
                LAUNCH_OVERLAY_TYPE, null, SharedServices.getVersionInfo(), null, null, null, null, null, null, null, null, null, null);
        AdUtils.mainHandler.post(new OverlayShowTask(this, overlayInfo));
    }

    @Override
    public final void onPause() {
        Logger3.debug("Custom tabs adapter paused.");
    }

    @Override
    public final void onDestroy() {
        Logger3.debug("Custom tabs adapter destroyed.");
    }

    @Override
    public final void onResume() {
        Logger3.debug("Custom tabs adapter resumed.");
    }
}
