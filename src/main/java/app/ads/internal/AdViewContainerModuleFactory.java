package app.ads.internal;

/**
 * The banner's view container as AdServiceFactory reads it (getContainer()): the container that the
 * given factory builds for this slot, refused when missing.
 */
public final class AdViewContainerModuleFactory implements Provider2<AdViewContainer>, AdContainerProvider {
    private final SignalModule module;
    private final Provider3<AdViewContainer> containerProvider;

    public AdViewContainerModuleFactory(SignalModule module, Provider3<AdViewContainer> containerProvider) {
        this.module = module;
        this.containerProvider = containerProvider;
    }

    @Override
    public final AdViewContainer getContainer() {
        AdViewContainer container = containerProvider.get();
        Checks.checkNotNullProvided(container);
        return container;
    }

    @Override
    public final AdViewContainer get() {
        return getContainer();
    }
}
