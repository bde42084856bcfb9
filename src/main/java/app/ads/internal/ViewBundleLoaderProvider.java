package app.ads.internal;

import android.view.ViewGroup;

/** Builds a ViewBundleLoader from its parts on each get; the container comes from the banner's ViewGroup provider and may be null. */
public final class ViewBundleLoaderProvider implements Provider2<ViewBundleLoader> {
    private final Provider3<AdsComponent> adsComponentProvider;
    private final Provider3<RequestBuilder8> requestBuilderProvider;
    private final Provider3<OptionalHolder> eventSourceProvider;
    private final Provider3<ListenerRegistry> listenerRegistryProvider;
    private final Provider3<AdSettingsModule> settingsProvider;
    private final Provider3<DelayedTrigger> triggerProvider;
    private final Provider3<ViewGroup> containerProvider;

    public ViewBundleLoaderProvider(Provider3<AdsComponent> adsComponentProvider, Provider3<RequestBuilder8> requestBuilderProvider,
            Provider3<OptionalHolder> eventSourceProvider, Provider3<ListenerRegistry> listenerRegistryProvider,
            Provider3<AdSettingsModule> settingsProvider, Provider3<DelayedTrigger> triggerProvider, Provider3<ViewGroup> containerProvider) {
        this.adsComponentProvider = adsComponentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.settingsProvider = settingsProvider;
        this.triggerProvider = triggerProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public final ViewBundleLoader get() {
        return new ViewBundleLoader(adsComponentProvider.get(), requestBuilderProvider.get(), eventSourceProvider.get(),
                listenerRegistryProvider.get(), settingsProvider.get(), triggerProvider.get(), containerProvider.get());
    }
}
