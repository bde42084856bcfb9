/*
 * Provides a new ViewCache on each get call, built from the zzbe and Clock values that its first
 * two providers return at that moment.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

import com.google.android.gms.ads.internal.util.zzbe;

import java.util.concurrent.Executor;

public final class ProviderFactory13 implements Provider2 {
    private final Provider3<zzbe> utilProvider;
    private final Provider3<Clock> handlerProvider;
    private final Provider3<Executor> executorProvider;

    public ProviderFactory13(Provider3<zzbe> utilProvider, Provider3<Clock> handlerProvider, Provider3<Executor> executorProvider) {
        this.utilProvider = utilProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        zzbe util = this.utilProvider.get();
        Clock handler = this.handlerProvider.get();
        // The executor comes from the shared ThreadPools.defaultExecutor, and checkNotNullProvided
        // fails the call if that executor is null.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new ViewCache(util, handler, executor);
    }
}
