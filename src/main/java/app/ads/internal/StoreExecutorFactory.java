/*
 * Builds a new Binding on each get call, pairing the ResultCallback3 from storeProvider with the
 * shared ThreadPools.defaultExecutor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class StoreExecutorFactory implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<ResultCallback3> storeProvider;
    private final SignalModule module;

    public StoreExecutorFactory(SignalModule slotView, Provider3<ResultCallback3> p2, Provider3<Executor> p3) {
        this.module = slotView;
        this.storeProvider = p2;
        this.executorProvider = p3;
    }

    @Override
    public final Object get() {
        ResultCallback3 store = storeProvider.get();
        // The executor always comes from the shared default pool rather than from
        // executorProvider.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(store, executor);
    }
}
