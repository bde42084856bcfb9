/*
 * Provider that pulls a context and a logger from its two providers on each get and combines them
 * into a ContextBoundComponent.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextBoundFactory implements Provider2 {

    private final Provider3<Context> contextProvider;
    private final Provider3<AdEventLogger> loggerProvider;

    public ContextBoundFactory(Provider3<Context> contextProvider, Provider3<AdEventLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call and a new component is built each time, so
        // nothing is cached here.
        Context context = contextProvider.get();
        // loggerProvider must be a PrimaryProviderFactory, or this cast throws ClassCastException.
        AdEventLogger adEventLogger = ((PrimaryProviderFactory) loggerProvider).get();
        return new ContextBoundComponent(context, adEventLogger);
    }
}
