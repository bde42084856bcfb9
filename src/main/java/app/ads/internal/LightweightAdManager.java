/*
 * Stands in for an ad manager that cannot load ads. Most setters discard their arguments, most
 * getters return null, false or an empty Bundle, and lifecycle calls do nothing. The one piece of
 * state is the listener given to setAdListener. loadAd(zzys) logs a warning and posts an
 * AdLoadFailureNotifier built with this manager, which can read that listener back through the
 * static getAdListener. The listener must be set before loadAd if it is to be notified.
 */
package app.ads.internal;

import android.os.Bundle;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

/**
 * {@link AdManager} used when Google Play services is missing or out of date.
 * It logs a warning and loads no ad.
 */
public final class LightweightAdManager extends AdManagerBase {

    /**
     * Written only by setAdListener and read only by the static accessor; it stays null until
     * setAdListener is called.
     */
    private AdLoadFailureCallback adListener;

    @Override
    public final boolean loadAd(zzys request) {
        Logger3.warn(
                "This app is using a lightweight version of the Google Mobile Ads SDK "
                        + "that requires the latest Google Play services to be installed, but "
                        + "Google Play services is either missing or out of date.");
        // The notifier is posted to AdUtils.mainHandler rather than run inline, so it runs after
        // loadAd has returned.
        AdUtils.mainHandler.post(new AdLoadFailureNotifier(this));
        // Always false: no load is started.
        return false;
    }

    @Override
    public final Bundle getExtras() {
        // A new empty Bundle on each call, so callers get a non-null value they may fill in
        // without touching shared state.
        return new Bundle();
    }

    /**
     * Like most setters here, this drops its argument.
     */
    @Override
    public final void setUserId(String userId) {}

    @Override
    public final void destroy() {}

    @Override
    public final void pause() {}

    @Override
    public final ObjectWrapper getAdFrame() {
        // The getters here return null or false, since no ad is ever loaded.
        return null;
    }

    @Override
    public final void resume() {}

    @Override
    public final void setImmersiveMode(boolean immersiveMode) {}

    @Override
    public final void loadAd(RemoteInterface remoteInterface, String adUnitId) {}

    @Override
    public final zzyx getAdSize() {
        return null;
    }

    @Override
    public final void setAdSize(zzyx adSize) {}

    @Override
    public final void setCorrelator(AdEventListener correlator) {}

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void setMediationInfo(zzady mediationInfo) {}

    @Override
    public final boolean isReady() {
        // Always false, consistent with loadAd never producing an ad.
        return false;
    }

    @Override
    public final void setAdClickCallback(AdClickCallback adClickCallback) {}

    @Override
    public final void setRewardListener(AdEventListener3 listener) {}

    @Override
    public final boolean isLoading() {
        // Always false: loadAd starts no work that could still be running.
        return false;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {}

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final void setVideoOptions(IAdBinder videoOptions) {}

    @Override
    public final void setAdOptions(zzzd adOptions) {}

    @Override
    public final void setAdClickListener(AdServiceCallback2 adClickListener) {}

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {}

    /**
     * The instance getAdListener() returns null, so this static accessor is the only way to read
     * the stored listener; it gets the manager passed in explicitly.
     */
    public static AdLoadFailureCallback getAdListener(LightweightAdManager lightweightAdManager) {
        return lightweightAdManager.adListener;
    }

    @Override
    public final AdMetadata getAppEventListener() {
        return null;
    }

    @Override
    public final void setAppEventListener(AdMetadata appEventListener) {}

    @Override
    public final void setAdFrame(ObjectWrapper adFrame) {}

    @Override
    public final void setAdUnitId(String adUnitId) {}

    @Override
    public final AdLoadFailureCallback getAdListener() {
        // Returns null even after setAdListener; the stored listener is reachable only through the
        // static accessor.
        return null;
    }

    @Override
    public final void setAdMetadataListener(ConnectingClient adMetadataListener) {}

    @Override
    public final void setAdListener(AdLoadFailureCallback adListener) {
        // The listener is kept so the failure notifier posted by loadAd can reach it; a later call
        // replaces it.
        this.adListener = adListener;
    }

    @Override
    public final void setCustomRenderedAdCallback(CustomRenderedAdCallback customRenderedAdCallback) {}

    @Override
    public final void setAdRequestListener(SignalCallbacks request) {}

    @Override
    public final void setNativeAdOptions(zzacn nativeAdOptions) {}

    @Override
    public final void setAdRequestCallback(ClientFailureTask adRequestCallback) {}

    /**
     * Unlike loadAd(zzys), this neither logs a warning nor posts a failure notice.
     */
    @Override
    public final void loadAdWithCallback(zzys request, consentSetProvider consentSetProvider) {}

    @Override
    public final void show() {}

    @Override
    public final void showAd() {}
}
