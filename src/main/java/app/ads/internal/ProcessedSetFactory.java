package app.ads.internal;

import java.util.Set;

/** Provides a new EventProcessor over the label targets and the request's event builder. */
public final class ProcessedSetFactory implements Provider2 {
    private final Provider3<Set<DualTarget>> targetsProvider;
    private final Provider3<AdEventBuilder> builderProvider;

    public ProcessedSetFactory(Provider3<Set<DualTarget>> targetsProvider, Provider3<AdEventBuilder> builderProvider) {
        this.targetsProvider = targetsProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        return new EventProcessor(targetsProvider.get(), builderProvider.get());
    }
}
