/*
 * Builds a new AttestationTokenProvider on each get call. It uses a new AdClock, the integer and
 * Context from the injected providers, the app state manager, the scheduled executor and the
 * static default executor. The integer and context providers are cast to concrete types, so other
 * implementations of Provider3 fail here with ClassCastException.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ClientProvider2 implements Provider2 {
    private final Provider3<AdClock> factoryProvider;
    private final Provider3<Integer> intProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<AppStateManager> appStateProvider;
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        AdClock factory = new AdClock();
        // intProvider must be an IntegerProvider, or this cast throws ClassCastException before
        // anything is built.
        int apiKey = ((IntegerProvider) intProvider).get();
        Context context = ((ContextSupplier) contextProvider).getContext();
        AppStateManager appStateManager = appStateProvider.get();
        ScheduledExecutorService scheduledExecutor = schedulerProvider.get();
        // The executor handed on is the static default pool, checked for null first; the last
        // constructor argument is always null.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);

        return new AttestationTokenProvider(factory, apiKey, context, appStateManager, scheduledExecutor, executor, null);
    }

    public ClientProvider2(Provider3<AdClock> factoryProvider, Provider3<Integer> intProvider, Provider3<Context> contextProvider, Provider3<AppStateManager> appStateProvider, Provider3<ScheduledExecutorService> schedulerProvider, Provider3<Executor> executorProvider) {
        this.factoryProvider = factoryProvider;
        this.intProvider = intProvider;
        this.contextProvider = contextProvider;
        this.appStateProvider = appStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }
}
