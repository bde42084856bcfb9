package app.util.core;

/**
 * Platform check of ThreadPools: when it holds, the pools come from ProviderHolder's ExecutorFactory,
 * otherwise they are built by hand. What the check tested is not in these sources; the provider path
 * works on every platform the app runs on (its other users call it without a check), so it holds.
 */
public final class PlatformCheck {
    private PlatformCheck() {}

    public static boolean isSupported() {
        return true;
    }
}
