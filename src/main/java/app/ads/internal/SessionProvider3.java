package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import app.util.core.RequestBuilder;

public final class SessionProvider3 implements Provider2 {
    private final StorageModule dependency;

    public SessionProvider3(StorageModule clockEventDependency) {
        this.dependency = clockEventDependency;
    }

    @Override
    public final Object get() {
        Clock clock = RequestBuilder.getClock();
        Checks.checkNotNullProvided(clock);
        return clock;
    }
}
