package app.sdk.platform.services.internal.ads;

import app.ads.internal.Checks;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.OfflinePingRunner;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ThreadPools;

import com.google.android.gms.internal.ads.zzcug;

/**
 * The offline ping runner over the provided ping store, on the shared default executor.
 */
public final class SyncConfigFactory implements Provider2<OfflinePingRunner> {
    private final Provider3<zzcug> storeProvider;
    private final Provider3<ListeningExecutor> executorProvider;

    public SyncConfigFactory(Provider3<zzcug> storeProvider, Provider3<ListeningExecutor> executorProvider) {
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final OfflinePingRunner get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new OfflinePingRunner(this.storeProvider.get(), executor);
    }
}
