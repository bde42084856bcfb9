package app.ads.internal;

import android.content.Context;

/** Builds the install-source loader on the default executor, as ContextBoundFactory2 builds its twin. */
public final class MediumLoaderFactory implements Provider2<MediumLoader> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;

    public MediumLoaderFactory(Provider3<ListeningExecutor> executorProvider, Provider3<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final MediumLoader get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new MediumLoader(executor, ((ContextSupplier) this.contextProvider).getContext());
    }
}
