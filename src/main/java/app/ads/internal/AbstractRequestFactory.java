package app.ads.internal;

public abstract class AbstractRequestFactory implements AppOpenAdProvider<NativeAdViewState> {

    public abstract BaseConfig createRequest(AdConfig config, AdViewHolder adViewHolder);
}
