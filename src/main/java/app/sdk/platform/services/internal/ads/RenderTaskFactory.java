package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdLoader2;
import app.ads.internal.AdLoaderModule;
import app.ads.internal.AdSettingsModule;
import app.ads.internal.AdViewContainer;
import app.ads.internal.AdsComponent;
import app.ads.internal.DelayedTrigger;
import app.ads.internal.KeyTypeRegistry;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.OptionalHolder;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.RequestBuilder8;
import app.ads.internal.ViewGroupHolder;

/**
 * The banner renderers of a native request (AdProviderSelector's fallback for banner responses): a banner
 * component of the ad component built for this request, set up the way ViewBundleLoader sets up its nested
 * one, whose renderer registry is handed out. Chosen: no custom-rendered ad callback and no container view.
 */
public final class RenderTaskFactory implements Provider2<AdLoader2<AdViewContainer>> {
    private final Provider3<AdsComponent> componentProvider;
    private final Provider3<RequestBuilder8> requestBuilderProvider;
    private final Provider3<ListenerRegistry> dataSourceProvider;
    private final Provider3<ActionModule> actionModuleProvider;
    private final Provider3<DelayedTrigger> renderTimerProvider;

    public RenderTaskFactory(Provider3<AdsComponent> componentProvider, Provider3<RequestBuilder8> requestBuilderProvider,
                             Provider3<ListenerRegistry> dataSourceProvider, Provider3<ActionModule> actionModuleProvider,
                             Provider3<DelayedTrigger> renderTimerProvider) {
        this.componentProvider = componentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.actionModuleProvider = actionModuleProvider;
        this.renderTimerProvider = renderTimerProvider;
    }

    @Override
    public final AdLoader2<AdViewContainer> get() {
        KeyTypeRegistry banner = this.componentProvider.get().newConfigBuilder6()
                .setPayload(this.requestBuilderProvider.get().build())
                .setAccount(this.dataSourceProvider.get())
                .setExtras(new OptionalHolder(null))
                .setHeader(new AdLoaderModule(this.renderTimerProvider.get()))
                .setViewGroup(new ViewGroupHolder(null))
                .setSource(new AdSettingsModule(this.actionModuleProvider.get().serviceConfig(), null))
                .build();
        return banner.getRegistry();
    }
}
