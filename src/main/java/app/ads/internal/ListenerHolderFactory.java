/*
 * Provider that, on each get(), takes an AdListener and an Executor from its two providers and
 * pairs them in a new Binding; nothing is cached between calls.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ListenerHolderFactory implements Provider2 {
    private final Provider3<AdListener> listenerProvider;
    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        AdListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        return new Binding<>(listener, executor);
    }

    public ListenerHolderFactory(Provider3<AdListener> listenerProvider, Provider3<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }
}
