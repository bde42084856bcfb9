package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Forwards load results to an ad load callback.
 */
public final class AdLoadAdapter extends LoadCallbackBase {

    private final OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.o00000oO.OooOOOO_2 adListener;
    private final AdWrapper loadedAd;

    public AdLoadAdapter(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.o00000oO.OooOOOO_2 callback, AdWrapper ad) {
        this.adListener = callback;
        this.loadedAd = ad;
    }

    @Override
    public final void onAdLoaded() {
        OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.OooO_2 nativeListener = this.adListener;
        if (nativeListener != null) {
            AdWrapper ad = this.loadedAd;
            if (ad != null) {
                nativeListener.onAdLoaded(ad);
            }
        }
    }

    @Override
    public final void onAdEvent(zzym ad) {
        OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.OooO_2 nativeListener = this.adListener;
        if (nativeListener != null)
            nativeListener.onAdFailedToLoad(ad.OooOoO0());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

}
