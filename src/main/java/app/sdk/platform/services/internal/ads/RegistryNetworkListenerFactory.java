package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.AdLoadCallback;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the request's event handler as its network listener (AdLoadCallback). */
public final class RegistryNetworkListenerFactory extends HandlerBindingFactory<AdLoadCallback> {
    public RegistryNetworkListenerFactory(Provider3<AdEventHandler> handlerProvider, Provider3<Executor> executorProvider) {
        super(handlerProvider, executorProvider);
    }
}
