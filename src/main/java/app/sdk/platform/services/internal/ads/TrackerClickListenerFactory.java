package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdIdentity;
import app.ads.internal.ClickListener;
import app.ads.internal.Provider3;
import app.ads.internal.SchedulerFactory6;

/** Binds the ad's timing listener as its click listener (ClickListener). */
public final class TrackerClickListenerFactory extends TrackerBindingFactory<ClickListener> {
    public TrackerClickListenerFactory(SchedulerFactory6 module, Provider3<AdIdentity> identityProvider) {
        super(module, identityProvider);
    }
}
