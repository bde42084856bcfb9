/*
 * Creates a ContextBound that pairs the shared default executor with a context obtained through a
 * ContextSupplier cast. Both are resolved again on each get() call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextBoundFactory2 implements Provider2<TaskInput> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;

    @Override
    public final ContextBound get() {
        // The executor comes from the static ThreadPools field, not from the injected executor
        // provider.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        Context context = ((ContextSupplier) contextProvider).getContext();
        return new ContextBound(executor, context);
    }

    public ContextBoundFactory2(Provider3<ListeningExecutor> provider3, Provider3<Context> contextProvider) {
        executorProvider = provider3;
        this.contextProvider = contextProvider;
    }
}
