/*
 * Provider that builds a new ContextualLoader on every get call from a Context, an
 * AdComponentSource and an Executor, each fetched from its own provider in that order.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SchedulerFactory5 implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdComponentSource> componentSourceProvider;
    private final Provider3<Executor> executorProvider;

    public SchedulerFactory5(Provider3<Context> contextProvider, Provider3<AdComponentSource> componentSourceProvider, Provider3<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.componentSourceProvider = componentSourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override   
    public final Object get() {
        // Each get queries all three providers afresh; this class caches nothing between calls.
        Context context = this.contextProvider.get();
        AdComponentSource componentSource = this.componentSourceProvider.get();
        Executor executor = this.executorProvider.get();
        return new ContextualLoader(context, componentSource, executor);
    }
}
