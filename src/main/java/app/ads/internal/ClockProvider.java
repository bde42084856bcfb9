package app.ads.internal;

import com.google.android.gms.common.util.Clock;

/** The ad task's clock: the root's Clock, handed on as it is. */
public final class ClockProvider implements Provider2<Clock> {
    private final Provider3<Clock> clockSource;

    public ClockProvider(Provider3<Clock> clockSource) {
        this.clockSource = clockSource;
    }

    @Override
    public final Clock get() {
        return this.clockSource.get();
    }
}
