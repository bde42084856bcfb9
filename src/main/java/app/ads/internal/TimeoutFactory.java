package app.ads.internal;

import com.google.android.gms.common.util.Clock;

/** Caches the install-source loader's result for MeasurementContext.cacheDuration, as TimeoutTaskFactory does for its twin. */
public final class TimeoutFactory implements Provider2<CachingSupplier<MediumResult>> {
    private final Provider3<MediumLoader> loaderProvider;
    private final Provider3<Clock> clockProvider;

    public TimeoutFactory(Provider3<MediumLoader> loaderProvider, Provider3<Clock> clockProvider) {
        this.loaderProvider = loaderProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final CachingSupplier<MediumResult> get() {
        return new CachingSupplier<>(this.loaderProvider.get(), MeasurementContext.cacheDuration.get().longValue(), this.clockProvider.get());
    }
}
