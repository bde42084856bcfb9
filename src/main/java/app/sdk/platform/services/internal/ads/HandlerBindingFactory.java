package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/**
 * Binds one handler as a listener of type L on the given executor: the base of ModuleHolder's
 * Registry*ListenerFactory bindings of the request's AdEventHandler.
 */
public class HandlerBindingFactory<L> implements Provider2<Binding<L>> {
    private final Provider3<? extends L> handlerProvider;
    private final Provider3<Executor> executorProvider;

    public HandlerBindingFactory(Provider3<? extends L> handlerProvider, Provider3<Executor> executorProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<L> get() {
        return new Binding<L>(this.handlerProvider.get(), this.executorProvider.get());
    }
}
