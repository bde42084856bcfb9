package app.ads.internal;

import com.google.android.gms.common.util.Clock;

/**
 * The ad's timing tracker: a new AdTimingTracker2 from the session, for the request's ad unit.
 */
public final class AdTrackerFactory implements Provider2<AdTimingTracker2> {
    private final Provider3<Clock> clockProvider;
    private final Provider3<SessionTracker> sessionProvider;
    private final Provider3<AdAdapter> adapterProvider;

    public AdTrackerFactory(Provider3<Clock> clockProvider, Provider3<SessionTracker> sessionProvider,
            Provider3<AdAdapter> adapterProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final AdTimingTracker2 get() {
        return this.sessionProvider.get().createAd(this.clockProvider.get(), this.adapterProvider.get().adUnitId);
    }
}
