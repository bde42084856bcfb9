/*
 * Provider that builds a new Binding on each get, pairing the listener from its provider with the
 * shared ThreadPools default executor after a null check on that executor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ResponseHandlerFactory implements Provider2 {
    private final Provider3<AdEventListener> listenerProvider;
    private final Provider3<Executor> executorProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        AdEventListener listener = this.listenerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(listener, executor);
    }

    public ResponseHandlerFactory(Provider3<AdEventListener> listenerProvider, Provider3<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }
}
