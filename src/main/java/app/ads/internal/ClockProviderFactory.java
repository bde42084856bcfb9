package app.ads.internal;

import com.google.android.gms.common.util.Clock;

/** Builds the JSON event logger (AdEventLogger's first argument) on the root's clock. */
public final class ClockProviderFactory implements Provider2<JsonLogger> {
    private final Provider3<Clock> clockProvider;

    public ClockProviderFactory(Provider3<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final JsonLogger get() {
        return new JsonLogger(this.clockProvider.get());
    }
}
