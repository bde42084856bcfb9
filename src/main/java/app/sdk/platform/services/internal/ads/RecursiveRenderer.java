package app.sdk.platform.services.internal.ads;

import android.os.Bundle;

import app.ads.internal.AbstractAdLoader;
import app.ads.internal.AdAdapter;
import app.ads.internal.AdResult;
import app.ads.internal.AdsComponent;
import app.ads.internal.CacheRequestHandler;
import app.ads.internal.ListenableFuture;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.RequestBuilder8;
import app.ads.internal.ViewGroupHolder;

/**
 * The native recursive renderer: loads the nested request through a new native-ad component of the ad
 * component, as AdResponseLoader (interstitial) and ViewBundleLoader (banner) do for their formats.
 */
public final class RecursiveRenderer extends AbstractAdLoader<AdResult> {
    private final AdsComponent adsComponent;
    private final ActionModule actionModule;
    private final RequestBuilder8 requestBuilder;
    private final ListenerRegistry dataSource;

    public RecursiveRenderer(AdsComponent adsComponent, ActionModule actionModule, RequestBuilder8 requestBuilder,
                             ListenerRegistry dataSource) {
        this.adsComponent = adsComponent;
        this.actionModule = actionModule;
        this.requestBuilder = requestBuilder;
        this.dataSource = dataSource;
    }

    @Override
    public final ListenableFuture<AdResult> loadAd(AdAdapter adAdapter, Bundle extras) {
        RequestBuilder8 request = this.requestBuilder;
        request.setRequestInfo(adAdapter);
        request.setExtras(extras);
        // Chosen: the nested native request has no container view of its own.
        ModuleHolder component = (ModuleHolder) this.adsComponent.newSignalBuilder()
                .withConfigHolder(this.actionModule)
                .withDataSource(this.dataSource)
                .withViewGroupHolder(new ViewGroupHolder(null))
                .withRequestConfig(request.build())
                .build();
        CacheRequestHandler<AdResult> renderer = component.adLoader();
        return renderer.renderResponse(renderer.fetch());
    }
}
