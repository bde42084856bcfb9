/*
 * Provider that builds a new AdEventBroadcaster3 on every get call. It combines the configured
 * broadcaster, the set of failure-listener bindings and the shared default executor from
 * ThreadPools.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

public final class NativeAdLoaderFactory implements Provider2 {
    private final Provider3<AdEventBroadcaster2> configProvider; 
    private final Provider3<Set<Binding<AdFailureListener>>> eventSinksProvider; 
    private final Provider3<Executor> executorProvider; 

    @Override
    public final Object get() {
        AdEventBroadcaster2 broadcaster = configProvider.get();
        Set eventSinks = eventSinksProvider.get();
        ListeningExecutor defaultExecutor = ThreadPools.defaultExecutor;
        // The static default executor must be present before it is passed to the new broadcaster.
        Checks.checkNotNullProvided(defaultExecutor);
        return new AdEventBroadcaster3(broadcaster, eventSinks, defaultExecutor);
    }

    public NativeAdLoaderFactory(Provider3<AdEventBroadcaster2> configProvider, Provider3<Set<Binding<AdFailureListener>>> eventSinksProvider, Provider3<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.eventSinksProvider = eventSinksProvider;
        this.executorProvider = executorProvider;
    }
}
