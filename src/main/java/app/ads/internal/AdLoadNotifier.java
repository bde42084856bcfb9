/*
 * Adapts load events to an AdLoadCallback bound to one ad, which is set at construction. On a
 * successful load it forwards the stored ad, but only when both the callback and the ad are
 * non-null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class AdLoadNotifier<AdT> extends AdLoadCallbackBase {

    private final ads.client.api.AdLoadCallback<AdT> listener;

    private final AdT ad;

    public AdLoadNotifier(ads.client.api.AdLoadCallback<AdT> listener, AdT adT) {
        this.listener = listener;
        this.ad = adT;
    }

    @Override
    public final void onAdLoaded() {
        ads.client.api.AdLoadCallback<AdT> callback = this.listener;
        if (callback != null) {
            AdT ad = this.ad;
            if (ad != null)
                callback.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdFailedToLoad(zzym zzym) {
        ads.client.api.AdLoadCallback<AdT> callback = this.listener;
        // A failure needs only the callback, so it is reported even when the stored ad is null;
        // the callback receives whatever zzym.OooOoO0() returns.
        if (callback != null)
            callback.onAdFailedToLoad(zzym.OooOoO0());
    }

}
