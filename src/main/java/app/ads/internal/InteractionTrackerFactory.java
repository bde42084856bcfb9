package app.ads.internal;

/**
 * Provides the banner's fourth module value (SignalModule's AdSizeRequest) to AdsComponent6's view
 * container, refusing a missing one as getPrefs does.
 */
public final class InteractionTrackerFactory implements Provider2<AdSizeRequest> {
    private final SignalModule module;

    public InteractionTrackerFactory(SignalModule module) {
        this.module = module;
    }

    @Override
    public final AdSizeRequest get() {
        AdSizeRequest source = module.getSignalSource();
        Checks.checkNotNullProvided(source);
        return source;
    }
}
