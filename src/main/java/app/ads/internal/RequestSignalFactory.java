package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbq;

/** Provides a new RequestSignal on the default executor (the executor provider is not read, as in ContextualFactory). */
public final class RequestSignalFactory implements Provider2<RequestSignal> {
    private final Provider3<AdAdapter> requestProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<SessionTracker> sessionTrackerProvider;

    public RequestSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<AdAdapter> requestProvider,
            Provider3<zzbbq> versionInfoProvider, Provider3<SessionTracker> sessionTrackerProvider) {
        this.requestProvider = requestProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
    }

    @Override
    public final RequestSignal get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new RequestSignal(executor, requestProvider.get(), versionInfoProvider.get(), sessionTrackerProvider.get());
    }
}
