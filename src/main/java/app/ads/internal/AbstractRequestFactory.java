/*
 * Declares an AppOpenAdProvider over NativeAdViewState whose subclasses build a BaseConfig from an
 * AppModule and an AdViewHolder.
 */
package app.ads.internal;

public abstract class AbstractRequestFactory implements AppOpenAdProvider<NativeAdViewState> {

    public abstract BaseConfig createComponent(AppModule config, AdViewHolder adViewHolder);
}
