package app.ads.internal;

/**
 * Provides the ad format name that AdComponent's signal sources report: the format of its request,
 * rewarded for a rewarded size (AdRenderComponent builds rewarded ads on AdComponent), else
 * interstitial.
 */
public final class AdFormatNameFactory implements Provider2<String> {
    private final Provider3<AdAdapter> requestProvider;

    public AdFormatNameFactory(Provider3<AdAdapter> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final String get() {
        return requestProvider.get().adSize.oo000o ? "rewarded" : "interstitial";
    }
}
