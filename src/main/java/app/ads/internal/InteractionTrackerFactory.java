package app.ads.internal;

/**
 * Provides the banner's touch-signal source (SignalModule's SignalSource) to AdsComponent6's view
 * container, refusing a missing one as getPrefs does.
 */
public final class InteractionTrackerFactory implements Provider2<SignalSource> {
    private final SignalModule module;

    public InteractionTrackerFactory(SignalModule module) {
        this.module = module;
    }

    @Override
    public final SignalSource get() {
        SignalSource source = module.getSignalSource();
        Checks.checkNotNullProvided(source);
        return source;
    }
}
