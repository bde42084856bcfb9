package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class WorkerFactory implements Provider2 {
    private final Provider3<Context> context;
    private final Provider3<zzbbq> config;
    private final Provider3<ListeningExecutor> executor;


    public WorkerFactory(Provider3<ListeningExecutor> executor, Provider3<Context> context, Provider3<zzbbq> config) {
        this.executor = executor;
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object get() {
        // Takes the shared default executor, and fails the null check if it has not been set
        // before the first call.
        ListeningExecutor defaultExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(defaultExecutor);
        // The casts require the context and config providers to be a ContextSupplier and a
        // AdManagerProvider; any other Provider3 throws ClassCastException.
        return new ServiceImpl(defaultExecutor, ((ContextSupplier) this.context).getContext(), ((AdManagerProvider) this.config).getAdManager());
    }


}
