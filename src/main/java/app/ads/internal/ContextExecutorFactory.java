/*
 * Builds a new EventQueue on each get call, from the Context supplied by contextProvider and the
 * shared ThreadPools.defaultExecutor.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextExecutorFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<ListeningExecutor> executorProvider;

    public ContextExecutorFactory(Provider3<Context> p1, Provider3<ListeningExecutor> p2) {
        contextProvider = p1;
        executorProvider = p2;
    }

    @Override
    public final Object get() {
        // contextProvider must be a ContextSupplier, or this cast throws ClassCastException.
        Context con = ((ContextSupplier) contextProvider).getContext();
        // The executor comes from the shared default pool, not from executorProvider.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new EventQueue(con, executor);

    }
}
