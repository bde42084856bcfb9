package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the inspector's load-event listener as an EventListener3, run on the given executor. */
public final class DebugGestureLoadListenerFactory implements Provider2 {
    private final Provider3<WebEventHandler> listenerProvider;
    private final Provider3<Executor> executorProvider;

    public DebugGestureLoadListenerFactory(Provider3<WebEventHandler> listenerProvider, Provider3<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(this.listenerProvider.get(), this.executorProvider.get());
    }
}
