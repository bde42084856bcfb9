package app.ads.internal;

/** The module that binds ScheduledHelper. */
public final class ScheduledHelperModule {
    private static final ScheduledHelperFactory FACTORY = new ScheduledHelperFactory();

    private ScheduledHelperModule() {
    }

    public static ScheduledHelperFactory provideFactory() {
        return FACTORY;
    }
}
