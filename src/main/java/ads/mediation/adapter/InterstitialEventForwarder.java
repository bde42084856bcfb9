/*
 * Routes native-ad loader results and general ad lifecycle events to a NativeAdapterListener,
 * always passing the stored adapter. Unified native ads are wrapped in a NativeAdViewMapper before
 * hand-off, while custom-template ads go through as they are. The generic onAdLoaded is ignored,
 * so the listener learns of a load only from the format-specific callbacks. Clicks, closes, opens,
 * impressions and failures map one to one.
 */
package ads.mediation.adapter;

import ads.client.api.AdListener;
import ads.client.api.ResponseError;
import ads.mediation.listener.NativeAdapterListener;
import ads.nativead.NativeCustomTemplateAd;
import ads.nativead.UnifiedNativeAd;
import app.util.core.Marked;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final @Marked class InterstitialEventForwarder extends AdListener implements UnifiedNativeAd.OnUnifiedAdLoadedListener, NativeCustomTemplateAd.OnCustomTemplateLoadedListener, NativeCustomTemplateAd.OnCustomClickListener {
    public final @Marked AbstractAdViewAdapter adapter;
    public final @Marked NativeAdapterListener listener;
    @Override
    public final void onAdLoaded() {}
    @Override
    public final void onCustomTemplateLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {
        this.listener.onNativeAdLoadedWithInfo(this.adapter, nativeCustomTemplateAd);
    }

    /**
     * A custom click reaches the listener through its onNativeAdLoadedWithId method, carrying the
     * template ad and the string argument unchanged.
     */
    @Override
    public final void onCustomClick(NativeCustomTemplateAd nativeCustomTemplateAd, String appEvent) {
        this.listener.onNativeAdLoadedWithId(adapter, nativeCustomTemplateAd, appEvent);
    }

    /**
     * Each unified ad gets a fresh mapper, which copies the ad's assets once in its constructor.
     */
    @Override
    public final void onUnifiedAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.listener.onNativeAdResponse(adapter, new NativeAdViewMapper(unifiedNativeAd));
    }

    @Override
    public final void onAdClicked() {
        listener.onNativeAdClicked(adapter);
    }

    @Override
    public final void onAdClosed() {
        listener.onNativeAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(ResponseError responseError) {
        listener.onNativeAdRequestFailed(adapter, responseError);
    }

    @Override
    public final void onAdImpression() {
        listener.onNativeAdImpression(adapter);
    }

    @Override
    public final void onAdOpened() {
        listener.onNativeAdOpened(adapter);
    }

    public InterstitialEventForwarder(AbstractAdViewAdapter adapter, NativeAdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
