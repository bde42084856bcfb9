/*
 * Each get call asks the clock provider again and returns a new TimedStateMachine typed as Object,
 * so callers never share an instance.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

/**
 * Creates a {@link TimedStateMachine} from the provided clock.
 */
public final class SessionProvider implements Provider2 {

    private final Provider3<Clock> provider;

    public SessionProvider(Provider3<Clock> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TimedStateMachine(this.provider.get());
    }
}
