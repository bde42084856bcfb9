/*
 * Copies a UnifiedNativeAd's assets into the NativeAdAssets setters once, at construction, and
 * keeps the ad itself. trackViews checks the container view's type and then looks the view up in
 * ViewStateRegistry.REGISTRY.
 */
package ads.mediation.adapter;

import ads.mediation.listener.NativeAdAssets;
import ads.nativead.UnifiedNativeAd;
import ads.nativead.ViewStateRegistry;

import android.view.View;

import com.google.android.gms.ads.formats.zzg;

import java.util.Map;

public final class NativeAdViewMapper extends NativeAdAssets {
    /**
     * Held for the mapper's lifetime; the constructor reads the ad's assets only once.
     */
    private final UnifiedNativeAd nativeAd;

    public NativeAdViewMapper(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // The ad has no price getter: getMediationAdapterClassName asks for code 10, the price (see
        // RemoteNativeAd).
        this.setBody(nativeAd.getBody());
        this.setImages(nativeAd.getImageAssets());
        this.setAdvertiser(nativeAd.getAdvertiser());
        this.setIcon(nativeAd.getIcon());
        this.setCallToAction(nativeAd.getCallToAction());
        this.setStore(nativeAd.getStore());
        this.setStarRating(nativeAd.getStarRating());
        this.setPrice(nativeAd.getMediationAdapterClassName());
        this.setHeadline(nativeAd.getHeadline());
        this.setAdChoicesContent(nativeAd.getUnderlyingObject());
        // Both override flags are set on every mapper, so each unified ad routed through
        // InterstitialEventForwarder carries them as true.
        this.setOverrideImpressionRecording(true);
        this.setOverrideClickHandling(true);
        this.setVideoController(nativeAd.getMediaController());
    }

    @Override
    public final void trackViews(View view, Map<String, View> clickViews, Map<String, View> impressionViews) {
        // Throws a NullPointerException for zzg views and for views with a registry entry.
        if (view instanceof zzg) {
            zzg gmsView = (zzg) view;
            throw null;
        }

        if ((ViewStateRegistry) ViewStateRegistry.REGISTRY.get(view) != null) {
            throw null;
        }
    }
}
