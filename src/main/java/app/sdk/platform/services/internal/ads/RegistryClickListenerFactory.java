package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.ClickListener;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the request's event handler as its click listener (ClickListener). */
public final class RegistryClickListenerFactory extends HandlerBindingFactory<ClickListener> {
    public RegistryClickListenerFactory(Provider3<AdEventHandler> handlerProvider, Provider3<Executor> executorProvider) {
        super(handlerProvider, executorProvider);
    }
}
