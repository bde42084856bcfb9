package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.SessionListener;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the request's event handler as its impression listener (SessionListener). */
public final class RegistryImpressionListenerFactory extends HandlerBindingFactory<SessionListener> {
    public RegistryImpressionListenerFactory(Provider3<AdEventHandler> handlerProvider, Provider3<Executor> executorProvider) {
        super(handlerProvider, executorProvider);
    }
}
