package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * The render component of a banner whose rendering the publisher may hold back
 * (BannerComponent.createKeyHandle, for TimedAdLoader): its ad is a RunOnceAdViewContainer that asks the
 * publisher's ShouldDelayBannerRenderingListener whether to delay and otherwise runs the render task. Its
 * request components carry the banner's own listener sets, as AdsComponent6's do (that child adds the
 * web view's listeners, which a held-back render does not have yet).
 */
public final class BannerRenderComponent extends TaskComponent {
    private final BannerComponent module;
    private final AppModule appModule;
    private final TaskPair taskPair;

    public BannerRenderComponent(BannerComponent module, AppModule appModule, TaskPair taskPair,
            @Nullable PlaceholderHolder holder) {
        this.module = module;
        this.appModule = appModule;
        this.taskPair = taskPair;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AdViewContainer getAd() {
        Provider3 networkClientProvider = new AdInfoProvider(this.appModule);
        SetBuilder adLoadListeners = Providers.builder(0, 2);
        adLoadListeners.addCollectionProvider(BannerComponent.adLoadListenersProvider(this.module));
        adLoadListeners.addCollectionProvider(BannerComponent.mediationAdLoadListenersProvider(this.module));
        // The request (CloseCallback) set of AdsComponent6 without the web view's own listeners.
        SetBuilder requestListeners = Providers.builder(5, 3);
        requestListeners.addProvider(ModuleFactory.requestListenerProvider(this.module.appComponent));
        requestListeners.addProvider(BannerComponent.getUserAgentOverlayListenerProvider(this.module));
        requestListeners.addProvider(BannerComponent.getSourceOverlayListenerProvider(this.module));
        requestListeners.addProvider(BannerComponent.getResultOverlayListenerProvider(this.module));
        requestListeners.addCollectionProvider(BannerComponent.getLoggedOverlayListenersProvider(this.module));
        requestListeners.addCollectionProvider(BannerComponent.getOverlayListenersProvider(this.module));
        requestListeners.addCollectionProvider(BannerComponent.getExtraOverlayListenersProvider(this.module));
        requestListeners.addProvider(BannerComponent.getQueueOverlayListenerProvider(this.module));
        SetBuilder resultListeners = Providers.builder(1, 1);
        resultListeners.addCollectionProvider(BannerComponent.resultListenersProvider(this.module));
        resultListeners.addProvider(BannerComponent.resultListenerProvider(this.module));
        AdRequestComponentsFactory components = new AdRequestComponentsFactory(new SignalResultProvider(this.appModule),
                networkClientProvider, new SetFactory(adLoadListeners.build()), new SetProviderFactory2(requestListeners.build()),
                BannerComponent.environmentProvider(this.module), new AdRequestFactory(networkClientProvider,
                new EventNameProvider(this.appModule), BannerComponent.responseMetadataProvider(this.module)),
                InstanceFactory2.create(), new ResultSetProvider(resultListeners.build()));
        // Chosen: the publisher's listener is asked on the root's background executor (a binder call).
        return (AdViewContainer) new RunnableTaskFactory(components, new BannerListenerProvider(this.taskPair),
                new RunnableFactory(this.taskPair), ModuleFactory.executorServiceOf(this.module.appComponent)).get();
    }
}
