/*
 * Each get builds a new AdEventLogger from a JsonLogger and an AdsComponent, fetched from the two
 * providers at that call. Nothing is cached, so two calls return distinct loggers.
 */
package app.ads.internal;

public final class PrimaryProviderFactory implements Provider2 {

    private final Provider3<JsonLogger> primaryProvider;
    private final Provider3<AdsComponent> secondaryProvider;

    public PrimaryProviderFactory(
            Provider3<JsonLogger> primaryProvider, Provider3<AdsComponent> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final AdEventLogger get() {
        return new AdEventLogger(primaryProvider.get(), secondaryProvider.get());
    }
}
