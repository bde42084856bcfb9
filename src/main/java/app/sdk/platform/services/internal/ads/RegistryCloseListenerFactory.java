package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.CloseCallback;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the request's event handler as its close listener (CloseCallback). */
public final class RegistryCloseListenerFactory extends HandlerBindingFactory<CloseCallback> {
    public RegistryCloseListenerFactory(Provider3<AdEventHandler> handlerProvider, Provider3<Executor> executorProvider) {
        super(handlerProvider, executorProvider);
    }
}
