package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdIdentity;
import app.ads.internal.SessionListener;
import app.ads.internal.Provider3;
import app.ads.internal.SchedulerFactory6;

/** Binds the ad's timing listener as its impression listener (SessionListener). */
public final class TrackerImpressionListenerFactory extends TrackerBindingFactory<SessionListener> {
    public TrackerImpressionListenerFactory(SchedulerFactory6 module, Provider3<AdIdentity> identityProvider) {
        super(module, identityProvider);
    }
}
