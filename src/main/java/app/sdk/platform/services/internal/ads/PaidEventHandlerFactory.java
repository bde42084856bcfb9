package app.sdk.platform.services.internal.ads;

import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.ResultCallback9;

/**
 * The paid-event handler registered with the ad's listener registry (may be null: none registered), as AdsComponent2
 * hands it to the request components.
 */
public final class PaidEventHandlerFactory implements Provider2<ResultCallback9> {
    private final ListenerRegistry registry;

    public PaidEventHandlerFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final ResultCallback9 get() {
        return this.registry.getResultCallback();
    }
}
