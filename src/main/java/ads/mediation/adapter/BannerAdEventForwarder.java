/*
 * Turns the ad client's listener callbacks, a two-string consumer and a click callback into calls
 * on a BannerAdListener. Each call passes the stored adapter, so the listener knows which banner
 * reported. Every method is a one-line forward, with no state beyond the two final fields.
 */
package ads.mediation.adapter;

import ads.client.api.AdListener;
import ads.client.api.ResponseError;
import ads.mediation.listener.BannerAdListener;
import ads.manager.request.PairConsumer;
import app.ads.internal.ClickListener;
import app.util.core.Marked;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final @Marked class BannerAdEventForwarder extends AdListener implements PairConsumer, ClickListener {
    public final @Marked AbstractAdViewAdapter adapter;
    public final @Marked BannerAdListener listener;

    /**
     * The two strings arrive at the listener as a custom event, unchanged and in the same order.
     */
    @Override
    public final void accept(String value1, String value2) {
        listener.onCustomEvent(adapter, value1, value2);
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClickedBanner(adapter);
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosedBanner(adapter);
    }

    @Override
    public final void onAdFailedToLoad(ResponseError error) {
        listener.onAdResponse(adapter, error);
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpenedBanner(adapter);
    }

    public BannerAdEventForwarder(AbstractAdViewAdapter adapter, BannerAdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
