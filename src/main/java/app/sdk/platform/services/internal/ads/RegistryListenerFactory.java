package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.EventListener3;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the request's event handler as its ad-event listener (EventListener3). */
public final class RegistryListenerFactory extends HandlerBindingFactory<EventListener3> {
    public RegistryListenerFactory(Provider3<AdEventHandler> handlerProvider, Provider3<Executor> executorProvider) {
        super(handlerProvider, executorProvider);
    }
}
