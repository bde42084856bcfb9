package ads.mediation.adapter;

import ads.client.api.ResponseError;
import app.ads.loader.AdLoader;
import app.ads.loader.NativeAdImpl;
import app.ads.sdk.client.api.mediation.MediationInterstitialListener;
import app.util.core.Marked;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final @Marked class NativeAdLoadCallback extends NativeAdImpl {
    public final @Marked AbstractAdViewAdapter adapter;
    public final @Marked MediationInterstitialListener listener;

    @Override
    public final void onAdFailedToLoad(ResponseError error) {
        listener.onAdRewarded(adapter, error);
    }

    /**
     * The loaded object must be an AdLoader, or the cast throws ClassCastException.
     */
    @Override
    public final void onAdLoaded(Object object) {
        AdLoader adLoader = (AdLoader) object;
        AbstractAdViewAdapter viewAdapter = adapter;
        // The loader is stored on the adapter and given its content callback before the listener
        // hears of the load. That way, show and dismiss events from the loader already reach the
        // same listener.
        viewAdapter.zzb = adLoader;
        adLoader.setContentCallback(new FullScreenContentForwarder(viewAdapter, listener));
        listener.onAdTapped(adapter);
    }

    public NativeAdLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
