package app.ads.internal;

import ads.client.api.AdError;
import ads.mediation.listener.ViewProvider;
import app.client.mediation.ExtendedMediationAdapter;

/**
 * The interscroller load callback of MediationAdapterWrapper: the loaded ad is shown as the banner
 * view, as BannerListenerAdapter does; a failure's log line names the adapter.
 */
public final class InterscrollerListener extends AdapterLoadCallback<ViewProvider> {
    private final ExtendedMediationAdapter mediationAdapter;

    public InterscrollerListener(MediationAdapterWrapper adapter, AdListener2 listener, ExtendedMediationAdapter mediationAdapter) {
        super(adapter, listener);
        this.mediationAdapter = mediationAdapter;
    }

    @Override
    void keep(ViewProvider ad) {
        MediationAdapterWrapper.setBannerView(adapter, ad.getView());
    }

    @Override
    public void onError(AdError error) {
        Logger3.debug("Interscroller ad failed to load from ".concat(mediationAdapter.getClass().getName()));
        super.onError(error);
    }
}
