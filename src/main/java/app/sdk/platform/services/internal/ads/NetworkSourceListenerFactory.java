package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdLoadCallback;
import app.ads.internal.NetworkSource;
import app.ads.internal.Provider3;

import java.util.concurrent.Executor;

/** Binds the ad-query reporter as a network listener (AdLoadCallback). */
public final class NetworkSourceListenerFactory extends HandlerBindingFactory<AdLoadCallback> {
    public NetworkSourceListenerFactory(Provider3<NetworkSource> sourceProvider, Provider3<Executor> executorProvider) {
        super(sourceProvider, executorProvider);
    }
}
