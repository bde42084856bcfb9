package app.ads.internal;

import ads.client.api.AdListener;

import com.google.android.gms.internal.ads.zzym;

/**
 * The banner's ad listener on the binder (AdManager.setAdListener, code 7): hands each event to the
 * public AdListener.
 */
public final class AdErrorListenerAdapter extends AdListenerStub {
    private final AdListener listener;

    public AdErrorListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpened();
    }

    /**
     * The public listener takes failures only with their error (onAdFailedToLoadWithError).
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    /**
     * The public listener has no callback for leaving the application.
     */
    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoadWithError(zzym error) {
        listener.onAdFailedToLoad(error.OooOoO0());
    }
}
