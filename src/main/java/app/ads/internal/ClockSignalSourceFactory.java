package app.ads.internal;

import com.google.android.gms.common.util.Clock;

/** Provides a {@link ClockSignalSource} over the SDK clock and the request on each get(). */
public final class ClockSignalSourceFactory implements Provider2<ClockSignalSource> {
    private final Provider3<Clock> clockProvider;
    private final Provider3<AdAdapter> requestProvider;

    public ClockSignalSourceFactory(Provider3<Clock> clockProvider, Provider3<AdAdapter> requestProvider) {
        this.clockProvider = clockProvider;
        this.requestProvider = requestProvider;
    }

    public static ClockSignalSource create(Clock clock, AdAdapter request) {
        return new ClockSignalSource(clock, request);
    }

    @Override
    public final ClockSignalSource get() {
        return create(clockProvider.get(), requestProvider.get());
    }
}
