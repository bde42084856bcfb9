package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/** Builds the environment signal source (AdSignalsProvider2) of a request's signal set. */
public final class BridgeSignalFactory implements Provider2<AdSignalsProvider2> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> versionInfoProvider;

    public BridgeSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<Context> contextProvider,
            Provider3<zzbbq> versionInfoProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final AdSignalsProvider2 get() {
        return new AdSignalsProvider2(this.executorProvider.get(), this.contextProvider.get(), this.versionInfoProvider.get());
    }
}
