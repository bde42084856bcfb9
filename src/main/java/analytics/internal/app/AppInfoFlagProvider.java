/*
 * Wraps one AppInfoFlagImpl in a double-checked constant provider and offers static shortcuts that
 * read the flag through a single instance created at class load.
 */
package analytics.internal.app;

public final class AppInfoFlagProvider implements Provider<AppInfoFlag> {
    private static final AppInfoFlagProvider instance = new AppInfoFlagProvider();
    private final Provider<AppInfoFlag> provider;

    public AppInfoFlagProvider() {
        this.provider = ProviderUtils.doubleCheck(ProviderUtils.constant(new AppInfoFlagImpl()));
    }

    /**
     * Calls isAvailable but does not use its answer; true is returned in every case.
     */
    public static boolean ensureAppInfoFlag() {
        ((AppInfoFlag)instance.get()).isAvailable();
        return true;
    }

    public static boolean isAppInfoModified() {
        return ((AppInfoFlag)instance.get()).isFlagEnabled();
    }

    @Override
    public final AppInfoFlag get() {
        return (AppInfoFlag)this.provider.get();
    }
}
