package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdRequestService;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.Providers;
import app.ads.internal.StreamLoader2;

import com.google.android.gms.internal.ads.zzcrz;

/**
 * Builds the network stream loader: the remote ad request service connection first, the local
 * ad request service (built on its first use only) as the fallback.
 */
public final class NetworkRequesterFactory implements Provider2<StreamLoader2> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<ListeningExecutor> ioExecutorProvider;
    private final Provider3<zzcrz> connectionProvider;
    private final Provider3<AdRequestService> serviceProvider;

    public NetworkRequesterFactory(Provider3<ListeningExecutor> executorProvider,
            Provider3<ListeningExecutor> ioExecutorProvider, Provider3<zzcrz> connectionProvider,
            Provider3<AdRequestService> serviceProvider) {
        this.executorProvider = executorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.connectionProvider = connectionProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final StreamLoader2 get() {
        return new StreamLoader2(executorProvider.get(), ioExecutorProvider.get(), connectionProvider.get(),
                Providers.lazy(serviceProvider));
    }
}
