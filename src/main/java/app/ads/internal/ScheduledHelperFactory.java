package app.ads.internal;

/** Provides a new ScheduledHelper on each call (SignalsRequestProvider's module binding). */
public final class ScheduledHelperFactory implements Provider2<ScheduledHelper> {
    @Override
    public final ScheduledHelper get() {
        return new ScheduledHelper();
    }
}
