package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdIdentity;
import app.ads.internal.Pausable;
import app.ads.internal.Provider3;
import app.ads.internal.SchedulerFactory6;

/** Binds the ad's timing listener as its open listener (Pausable). */
public final class TrackerOpenListenerFactory extends TrackerBindingFactory<Pausable> {
    public TrackerOpenListenerFactory(SchedulerFactory6 module, Provider3<AdIdentity> identityProvider) {
        super(module, identityProvider);
    }
}
