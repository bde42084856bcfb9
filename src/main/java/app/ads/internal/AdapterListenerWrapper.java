package app.ads.internal;

import android.os.RemoteException;

import ads.client.api.AdError;
import ads.mediation.listener.BannerAdListener;
import ads.mediation.listener.InterstitialAdapterListener;
import ads.mediation.listener.NativeAdAssets;
import ads.mediation.listener.NativeAdapterListener;
import ads.nativead.NativeCustomTemplateAd;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * The listener MediationAdapterWrapper hands an old-kind banner, interstitial or native adapter:
 * passes each event on to the remote mediation listener (a failed binder call is logged) and keeps
 * the native ad the adapter delivered, which the wrapper reads back.
 */
public final class AdapterListenerWrapper implements BannerAdListener, InterstitialAdapterListener, NativeAdapterListener {
    private final AdListener2 listener;
    private NativeAdAssets nativeAdAssets;
    private NativeCustomTemplateAd customTemplateAd;

    public AdapterListenerWrapper(AdListener2 listener) {
        this.listener = listener;
    }

    public NativeAdAssets getNativeAdAssets() {
        return nativeAdAssets;
    }

    public NativeCustomTemplateAd getCustomTemplateAd() {
        return customTemplateAd;
    }

    interface Call {
        void run() throws RemoteException;
    }

    static void send(String event, Call call) {
        Logger3.debug("Adapter called ".concat(event).concat("."));
        try {
            call.run();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    // Chosen: a failure with an AdError goes to the listener's first error-parcel slot (onAdRequestInfo).
    private void failed(AdError error) {
        send("onAdFailedToLoad", () -> listener.onAdRequestInfo(error.toGmsError()));
    }

    private void failed(int code) {
        send("onAdFailedToLoad", () -> listener.onErrorCode(code));
    }

    private void loaded() {
        send("onAdLoaded", listener::onAdLoaded);
    }

    private void opened() {
        send("onAdOpened", listener::onAdOpened);
    }

    private void closed() {
        send("onAdClosed", listener::onAdClosed);
    }

    private void clicked() {
        send("onAdClicked", listener::onAdClicked);
    }

    private void impression() {
        send("onAdImpression", listener::onAdImpressionEvent);
    }

    @Override
    public void onAdLoaded(MediationBannerAdapter adapter) {
        loaded();
    }

    @Override
    public void onAdResponse(MediationBannerAdapter adapter, AdError adError) {
        failed(adError);
    }

    @Override
    public void onAdOpenedBanner(MediationBannerAdapter adapter) {
        opened();
    }

    @Override
    public void onAdClosedBanner(MediationBannerAdapter adapter) {
        closed();
    }

    @Override
    public void onAdFailedBanner(MediationBannerAdapter adapter, int errorCode) {
        failed(errorCode);
    }

    @Override
    public void onAdClickedBanner(MediationBannerAdapter adapter) {
        clicked();
    }

    @Override
    public void onCustomEvent(MediationBannerAdapter adapter, String eventCategory, String eventType) {
        send("onAppEvent", () -> listener.onAppEvent(eventCategory, eventType));
    }

    @Override
    public void onAdImpressionBanner(MediationBannerAdapter adapter) {
        impression();
    }

    @Override
    public void onAdLoadSucceeded(MediationInterstitialAdapter adapter) {
        loaded();
    }

    @Override
    public void onAdLoadFailed(MediationInterstitialAdapter adapter, int errorCode) {
        failed(errorCode);
    }

    @Override
    public void onAdOpened(MediationInterstitialAdapter adapter) {
        opened();
    }

    @Override
    public void onAdClosed(MediationInterstitialAdapter adapter) {
        closed();
    }

    @Override
    public void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError adError) {
        failed(adError);
    }

    @Override
    public void onAdTapped(MediationInterstitialAdapter adapter) {
        clicked();
    }

    @Override
    public void onAdImpressionRecorded(MediationInterstitialAdapter adapter) {
        impression();
    }

    @Override
    public void onNativeAdReady(MediationNativeAdapter adapter) {
        loaded();
    }

    @Override
    public void onNativeAdRequestFailed(MediationNativeAdapter adapter, AdError adError) {
        failed(adError);
    }

    @Override
    public void onNativeAdClicked(MediationNativeAdapter adapter) {
        clicked();
    }

    @Override
    public void onNativeAdLoadedWithInfo(MediationNativeAdapter adapter, NativeCustomTemplateAd nativeAdInfo) {
        customTemplateAd = nativeAdInfo;
        loaded();
    }

    @Override
    public void onNativeAdOpened(MediationNativeAdapter adapter) {
        opened();
    }

    @Override
    public void onNativeAdClosed(MediationNativeAdapter adapter) {
        closed();
    }

    // Chosen: leaving the application goes to the listener's onAdCompleted slot (no slot names it).
    @Override
    public void onNativeAdLeftApp(MediationNativeAdapter adapter) {
        send("onAdLeftApplication", listener::onAdCompleted);
    }

    @Override
    public void onNativeAdImpression(MediationNativeAdapter adapter) {
        impression();
    }

    // A click on one asset of a custom template ad: the asset's id goes to the custom-click slot.
    @Override
    public void onNativeAdLoadedWithId(MediationNativeAdapter adapter, NativeCustomTemplateAd baseNativeAd, String id) {
        customTemplateAd = baseNativeAd;
        send("onAdCustomClick", () -> listener.onAdCustomClick(id));
    }

    @Override
    public void onNativeAdResponse(MediationNativeAdapter adapter, NativeAdAssets adData) {
        nativeAdAssets = adData;
        loaded();
    }

    @Override
    public void onNativeAdFailedWithCode(MediationNativeAdapter adapter, int adErrorCode) {
        failed(adErrorCode);
    }
}
