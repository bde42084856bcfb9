/*
 * Supplies NetworkInfoProvider instances. get pairs the shared ThreadPools default executor with a
 * context taken from the injected provider, while create builds one from values the caller passes
 * in.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextualFactory implements Provider2 {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;


    @Override
    public final Object get() {
        ListeningExecutor executor2 = ThreadPools.defaultExecutor;
        // The shared executor is checked before the context provider is queried.
        Checks.checkNotNullProvided(executor2);
        Context context = this.contextProvider.get();
        return new NetworkInfoProvider(executor2, context);
    }

    public ContextualFactory(Provider3<ListeningExecutor> provider3, Provider3<Context> provider32) {
        this.executorProvider = provider3;
        this.contextProvider = provider32;
    }

    public static NetworkInfoProvider create(ListeningExecutor executor2, Context context) {
        return new NetworkInfoProvider(executor2, context);
    }
}
