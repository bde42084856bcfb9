package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdIdentity;
import app.ads.internal.CloseCallback;
import app.ads.internal.Provider3;
import app.ads.internal.SchedulerFactory6;

/** Binds the ad's timing listener as its close listener (CloseCallback). */
public final class TrackerCloseListenerFactory extends TrackerBindingFactory<CloseCallback> {
    public TrackerCloseListenerFactory(SchedulerFactory6 module, Provider3<AdIdentity> identityProvider) {
        super(module, identityProvider);
    }
}
