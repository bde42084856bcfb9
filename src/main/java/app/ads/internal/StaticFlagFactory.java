package app.ads.internal;

/**
 * The mute/volume state slot of AdsComponent3's first-party renderer factory (AdServiceFactory3): a new ToggleState on
 * every get(), the state AdServiceFactory3 itself builds for each renderer.
 */
public final class StaticFlagFactory implements Provider2<ToggleState> {
    private static final StaticFlagFactory INSTANCE = new StaticFlagFactory();

    public static StaticFlagFactory instance() {
        return INSTANCE;
    }

    @Override
    public final ToggleState get() {
        return new ToggleState();
    }
}
