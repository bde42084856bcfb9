/*
 * Supplies SignalsBundleSource objects that pair an executor with a context. get takes the default
 * thread pool, checks that it is not null, and takes the context from the context provider, which
 * must be a ContextSupplier or the cast fails. create builds the same pair from explicit
 * arguments.
 */
package app.ads.internal;

import android.content.Context;

public final class ExecutorContextHolderFactory
implements Provider2<SignalsBundleSource> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;

    @Override
    public final SignalsBundleSource get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        return new SignalsBundleSource(executor, context);
    }

    public ExecutorContextHolderFactory(Provider3<ListeningExecutor> executorProvider, Provider3<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    // The components' hand-built signal lists (adLoader/adResult) build the source this way.
    public static SignalsBundleSource create(ListeningExecutor executor, Context context) {
        return new SignalsBundleSource(executor, context);
    }
}
