/*
 * Turns full-screen content events into listener calls for one adapter: a dismissal reports a
 * close, and showing reports an impression. NativeAdLoadCallback attaches one to each loaded ad.
 */
package ads.mediation.adapter;

import ads.client.api.AdListener2;
import ads.mediation.listener.InterstitialAdapterListener;
import app.util.core.Marked;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final @Marked class FullScreenContentForwarder extends AdListener2 {
    public final @Marked AbstractAdViewAdapter adapter;
    /**
     * Its type comes from the single-type import from ads.mediation.listener, which shadows this
     * package's interface of the same name.
     */
    public final @Marked InterstitialAdapterListener listener;

    @Override
    public final void onAdDismissedFullScreenContent() {
      listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
      listener.onAdImpressionRecorded(adapter);
    }

    public FullScreenContentForwarder(AbstractAdViewAdapter adapter, InterstitialAdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
