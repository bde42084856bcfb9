package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The app-open ad loader of {@link BannerAdManager}: loads a {@link NativeAdViewState} through the
 * request component that {@link AdsComponent#newMessageBuilder5()} builds (ComponentFactory5 makes
 * one per component; {@link AdRequestBuilder11} is its twin for {@link AdViewManager}).
 */
public final class AdRequestLoader extends AppOpenAdLoaderImpl<NativeAdViewState, AbstractRequestFactory, MessageBuilder5> {

    public AdRequestLoader(
            Context context,
            Executor executor,
            AdsComponent adsComponent,
            RequestResponseLoader<AbstractRequestFactory, NativeAdViewState> loader,
            RequestHelper requestHelper,
            AdRequestBuilder9 requestBuilder) {
        super(context, executor, adsComponent, loader, requestHelper, requestBuilder);
    }

    /** A fresh builder on every call; the view group is not read, as in AdRequestBuilder11. */
    @Override
    public final MessageBuilder5 newComponentBuilder(
            ViewGroupHolder viewGroup, RequestConfig requestConfig, ListenerRegistry dataSource) {
        MessageBuilder5 builder = adRequestProvider.newMessageBuilder5();
        builder.setSource(dataSource);
        builder.setTarget(requestConfig);
        return builder;
    }
}
