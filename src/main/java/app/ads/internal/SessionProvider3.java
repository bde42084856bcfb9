/*
 * Provider2 whose get returns the DefaultClock singleton, passing it through
 * Checks.checkNotNullProvided first.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class SessionProvider3 implements Provider2 {
    private final StorageModule dependency;

    public SessionProvider3(StorageModule clockEventDependency) {
        this.dependency = clockEventDependency;
    }

    @Override
    public final Object get() {
        Clock clock = DefaultClock.getInstance();
        Checks.checkNotNullProvided(clock);
        return clock;
    }
}
