/*
 * Provider that picks the signal callback by a config flag. When the flag is on, the primary
 * engine is wrapped in a BufferedEventSink on the scheduled executor; otherwise the fallback
 * engine is returned directly. The result passes through Checks.checkNotNullProvided before it is
 * returned.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalServiceFactory implements Provider2 {
    private final Provider3<EventMapSender> primaryEngineProvider;
    private final Provider3<EventRecorderPair> fallbackEngineProvider;
    private final Provider3<ScheduledExecutorService> executorProvider;

    public SignalServiceFactory(Provider3<EventMapSender> primaryEngineProvider, Provider3<EventRecorderPair> fallbackEngineProvider, Provider3<ScheduledExecutorService> executorProvider) {
        this.primaryEngineProvider = primaryEngineProvider;
        this.fallbackEngineProvider = fallbackEngineProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ResultCallback3 callback;
        Supplier2 primarySupplier = Providers.lazy(this.primaryEngineProvider);
        Supplier2 fallbackSupplier = Providers.lazy(this.fallbackEngineProvider);
        // The executor is fetched on every call, even when the flag is off and it goes unused.
        ScheduledExecutorService executorService = this.executorProvider.get();
        if(ConfigManager.getInstance().get(SignalKeyConstants.signalsUpdateEnabled).booleanValue()) {
            // Only the chosen branch calls get on its supplier, so the other engine provider is
            // not asked for a value.
            callback = new BufferedEventSink(((ResultCallback3)primarySupplier.get()), executorService);
        }
        else {
            callback = (ResultCallback3)fallbackSupplier.get();
        }
        Checks.checkNotNullProvided(callback);
        return callback;
    }
}
