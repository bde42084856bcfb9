package app.ads.internal;

import ads.mediation.listener.ViewProvider;

/** The banner load callback of MediationAdapterWrapper: keeps the loaded banner's view. */
public final class BannerListenerAdapter extends AdapterLoadCallback<ViewProvider> {
    public BannerListenerAdapter(MediationAdapterWrapper adapter, AdListener2 listener) {
        super(adapter, listener);
    }

    @Override
    void keep(ViewProvider ad) {
        MediationAdapterWrapper.setBannerView(adapter, ad.getView());
    }
}
