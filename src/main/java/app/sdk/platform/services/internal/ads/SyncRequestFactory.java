package app.sdk.platform.services.internal.ads;

import android.content.Context;

import ads.compat.BundleStore;

import app.ads.internal.AdRequestSignals;
import app.ads.internal.NetworkReporter;
import app.ads.internal.OfflinePingRunner;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.SyncState;

/**
 * A new network reporter over the request's context, request signals, sync state, offline ping
 * runner and client ad state.
 */
public final class SyncRequestFactory implements Provider2<NetworkReporter> {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdRequestSignals> signalsProvider;
    private final Provider3<SyncState> stateProvider;
    private final Provider3<OfflinePingRunner> pingRunnerProvider;
    private final Provider3<BundleStore> adStateProvider;

    public SyncRequestFactory(Provider3<Context> contextProvider, Provider3<AdRequestSignals> signalsProvider,
                              Provider3<SyncState> stateProvider, Provider3<OfflinePingRunner> pingRunnerProvider,
                              Provider3<BundleStore> adStateProvider) {
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
        this.stateProvider = stateProvider;
        this.pingRunnerProvider = pingRunnerProvider;
        this.adStateProvider = adStateProvider;
    }

    @Override
    public final NetworkReporter get() {
        return new NetworkReporter(this.contextProvider.get(), this.signalsProvider.get(), this.stateProvider.get(),
                this.pingRunnerProvider.get(), this.adStateProvider.get());
    }
}
