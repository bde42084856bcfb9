package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the inspector's load-event listener as an AdFailureListener, run on the given executor. */
public final class ConfigFailureListenerFactory implements Provider2<Binding<AdFailureListener>> {
    private final Provider3<WebEventHandler> listenerProvider;
    private final Provider3<Executor> executorProvider;

    public ConfigFailureListenerFactory(Provider3<WebEventHandler> listenerProvider, Provider3<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<AdFailureListener> get() {
        return new Binding<>(this.listenerProvider.get(), this.executorProvider.get());
    }
}
