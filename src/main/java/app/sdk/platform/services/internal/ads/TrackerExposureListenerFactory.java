package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdIdentity;
import app.ads.internal.AdOverlayListener;
import app.ads.internal.Provider3;
import app.ads.internal.SchedulerFactory6;

/** Binds the ad's timing listener as its exposure listener (AdOverlayListener). */
public final class TrackerExposureListenerFactory extends TrackerBindingFactory<AdOverlayListener> {
    public TrackerExposureListenerFactory(SchedulerFactory6 module, Provider3<AdIdentity> identityProvider) {
        super(module, identityProvider);
    }
}
