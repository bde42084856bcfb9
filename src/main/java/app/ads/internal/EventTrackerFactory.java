package app.ads.internal;

import ads.compat.BundleStore;

import com.google.android.gms.common.util.Clock;

/**
 * Every get builds a new ConsentFlowController. eventProvider supplies the Clock and clockProvider
 * supplies the AdsFirebaseBridge.
 */
public final class EventTrackerFactory implements Provider2 {
    private final Provider3<Clock> eventProvider;
    private final Provider3<BundleStore> configProvider;
    private final Provider3<AdsFirebaseBridge> clockProvider;

    @Override
    public final Object get() {
        Clock listener = eventProvider.get();
        BundleStore config = configProvider.get();
        AdsFirebaseBridge eventTracker = clockProvider.get();
        return new ConsentFlowController(listener, config, eventTracker);
    }

    public EventTrackerFactory(Provider3<Clock> eventProvider, Provider3<BundleStore> configProvider, Provider3<AdsFirebaseBridge> clockProvider) {
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }
}
