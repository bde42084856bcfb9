/*
 * Creates a new Binding of the dispatcher and executor on every get call and fetches both from
 * their providers each time, so no pairing is cached between calls.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorProvider3 implements Provider2 {
    private final Provider3<MediationAdapterDispatcher> lifecycle;
    private final Provider3<Executor> executorSource;
    
    public ExecutorProvider3(Provider3<MediationAdapterDispatcher> lifecycle, Provider3<Executor> executorSource) {
        this.lifecycle = lifecycle;
        this.executorSource = executorSource;
    }
    
    @Override
    public final Object get() {
        MediationAdapterDispatcher adapterDispatcher = lifecycle.get();
        Executor executor = executorSource.get();
        return new Binding<>(adapterDispatcher, executor);
    }
}
