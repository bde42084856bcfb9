/*
 * Adapts load results for an AdLoadCallback. A successful load hands over the stored AdWrapper,
 * and a failure event forwards a value taken from the error object. Nothing is reported if the
 * callback was given as null.
 */
package app.ads.internal;

import ads.load.AdLoadCallback;

import com.google.android.gms.internal.ads.zzym;

/**
 * Forwards load results to an ad load callback.
 */
public final class AdLoadAdapter extends RewardedAdLoadCallbackStub {

    private final AdLoadCallback adListener;
    private final AdWrapper loadedAd;

    public AdLoadAdapter(AdLoadCallback callback, AdWrapper ad) {
        this.adListener = callback;
        this.loadedAd = ad;
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback nativeListener = this.adListener;
        // Both must be non-null: a null callback or a null ad makes the success report a no-op.
        if (nativeListener != null) {
            AdWrapper ad = this.loadedAd;
            if (ad != null) {
                nativeListener.onAdLoaded(ad);
            }
        }
    }

    @Override
    public final void onAdEvent(zzym ad) {
        AdLoadCallback nativeListener = this.adListener;
        // The callback receives whatever ad.OooOoO0() returns for this error.
        if (nativeListener != null)
            nativeListener.onAdFailedToLoad(ad.OooOoO0());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

}
