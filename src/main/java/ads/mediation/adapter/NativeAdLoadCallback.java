/*
 * Handles the result of a full-screen ad load for one adapter. A failure forwards the error. A
 * success stores the loader on the adapter, wires the loader's content events to a
 * FullScreenContentForwarder, and only then reports success.
 */
package ads.mediation.adapter;

import ads.client.api.ResponseError;
import app.ads.loader.AdLoader;
import app.ads.loader.AdLoaderCallback;
import ads.mediation.listener.InterstitialAdapterListener;
import app.util.core.Marked;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final @Marked class NativeAdLoadCallback extends AdLoaderCallback {
    public final @Marked AbstractAdViewAdapter adapter;
    public final @Marked InterstitialAdapterListener listener;

    @Override
    public final void onAdFailedToLoad(ResponseError error) {
        listener.onAdFailedToLoad(adapter, error);
    }

    @Override
    public final void onAdLoaded(AdLoader adLoader) {
        AbstractAdViewAdapter viewAdapter = adapter;
        // Assigned to the adapter's zzb field, replacing any loader kept there before.
        viewAdapter.zzb = adLoader;
        adLoader.setContentCallback(new FullScreenContentForwarder(viewAdapter, listener));
        listener.onAdLoadSucceeded(adapter);
    }

    public NativeAdLoadCallback(AbstractAdViewAdapter adapter, InterstitialAdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
