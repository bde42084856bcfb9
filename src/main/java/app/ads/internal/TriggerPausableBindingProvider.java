package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the trigger dispatcher into the pausable set. */
public final class TriggerPausableBindingProvider implements Provider2 {
    private final Provider3<TriggerDispatcher> dispatcherProvider;
    private final Provider3<Executor> executorProvider;

    public TriggerPausableBindingProvider(Provider3<TriggerDispatcher> dispatcherProvider, Provider3<Executor> executorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(dispatcherProvider.get(), executorProvider.get());
    }
}
