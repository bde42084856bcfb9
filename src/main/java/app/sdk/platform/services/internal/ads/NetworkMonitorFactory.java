package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdAdapter;
import app.ads.internal.AdLoader;
import app.ads.internal.ModuleLoader;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.StreamLoader2;
import app.ads.internal.SyncState;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A new {@link ModuleLoader} over the request's ad adapter and the network stream loader.
 */
public final class NetworkMonitorFactory implements Provider2<AdLoader> {
    private final Provider3<AdAdapter> adAdapterProvider;
    private final Provider3<StreamLoader2> requesterProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<SyncState> syncStateProvider;

    public NetworkMonitorFactory(Provider3<AdAdapter> adAdapterProvider, Provider3<StreamLoader2> requesterProvider,
            Provider3<Executor> executorProvider, Provider3<ScheduledExecutorService> schedulerProvider,
            Provider3<SyncState> syncStateProvider) {
        this.adAdapterProvider = adAdapterProvider;
        this.requesterProvider = requesterProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.syncStateProvider = syncStateProvider;
    }

    @Override
    public final AdLoader get() {
        return new ModuleLoader(adAdapterProvider.get(), requesterProvider.get(), executorProvider.get(),
                schedulerProvider.get(), syncStateProvider.get());
    }
}
