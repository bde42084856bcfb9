package app.ads.internal;

/** Holds the single OneShotFlagProvider, created when this class is first used. */
public final class OneShotFlagProviderHolder {
    private static final OneShotFlagProvider INSTANCE = new OneShotFlagProvider();

    public static OneShotFlagProvider getInstance() {
        return INSTANCE;
    }
}
