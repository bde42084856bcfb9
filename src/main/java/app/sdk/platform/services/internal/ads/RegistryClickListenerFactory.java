package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.Binding;
import app.ads.internal.ClickListener;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the request's event handler as its click listener (ClickListener) on the given executor. */
public final class RegistryClickListenerFactory implements Provider2<Binding<ClickListener>> {
    private final Provider3<AdEventHandler> handlerProvider;
    private final Provider3<Executor> executorProvider;

    public RegistryClickListenerFactory(Provider3<AdEventHandler> handlerProvider, Provider3<Executor> executorProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<ClickListener> get() {
        return new Binding<>(this.handlerProvider.get(), this.executorProvider.get());
    }
}
