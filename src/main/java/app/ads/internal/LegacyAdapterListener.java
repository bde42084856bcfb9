package app.ads.internal;

import ads.mediation.adapter.BannerAdapterListener;
import ads.mediation.adapter.InterstitialAdapterListener;
import ads.mediation.listener.LegacyAdMarker;
import app.ads.legacy.AdRequestInfo.ErrorCode;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationServerParameters;

/**
 * The listener MediationAdapterBridge hands an old-kind banner or interstitial adapter: passes each
 * event on to the remote mediation listener (a failed binder call is logged). The bridge named it
 * RemoteAdService, the name of another type in this package. Events are sent as
 * AdapterListenerWrapper sends them.
 */
public final class LegacyAdapterListener<NETWORK_EXTRAS extends LegacyAdMarker, SERVER_PARAMETERS extends MediationServerParameters> implements BannerAdapterListener, InterstitialAdapterListener {
    private final AdListener2 listener;

    public LegacyAdapterListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * The remote listener, for the per-event runnables (RemoteCallTask3, ErrorReportRunnable: the two
     * load failures). Chosen: the five no-argument ones take the other events in this listener's order:
     * RemoteCallRunnable2 loaded, 4 opened, 6 closed, 7 left application, RemoteCallTask clicked.
     */
    public static AdListener2 getListener(LegacyAdapterListener<?, ?> owner) {
        return owner.listener;
    }

    @Override
    public void onAdLoaded(MediationBannerAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdLoaded", listener::onAdLoaded);
    }

    @Override
    public void onAdFailedToLoad(MediationBannerAdapter<?, ?> adapter, ErrorCode error) {
        AdapterListenerWrapper.send("onAdFailedToLoad", () -> listener.onErrorCode(RequestConverter.toErrorCode(error)));
    }

    @Override
    public void onAdOpened(MediationBannerAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdOpened", listener::onAdOpened);
    }

    @Override
    public void onAdClosed(MediationBannerAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdClosed", listener::onAdClosed);
    }

    // Chosen: leaving the application goes to the listener's onAdCompleted slot, as AdapterListenerWrapper does.
    @Override
    public void onAdLeftApplication(MediationBannerAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdLeftApplication", listener::onAdCompleted);
    }

    @Override
    public void onAdClicked(MediationBannerAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdClicked", listener::onAdClicked);
    }

    @Override
    public void onAdLoaded(MediationInterstitialAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdLoaded", listener::onAdLoaded);
    }

    @Override
    public void onAdFailedToLoad(MediationInterstitialAdapter<?, ?> adapter, ErrorCode error) {
        AdapterListenerWrapper.send("onAdFailedToLoad", () -> listener.onErrorCode(RequestConverter.toErrorCode(error)));
    }

    @Override
    public void onAdOpened(MediationInterstitialAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdOpened", listener::onAdOpened);
    }

    @Override
    public void onAdClosed(MediationInterstitialAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdClosed", listener::onAdClosed);
    }

    @Override
    public void onAdLeftApplication(MediationInterstitialAdapter<?, ?> adapter) {
        AdapterListenerWrapper.send("onAdLeftApplication", listener::onAdCompleted);
    }
}
