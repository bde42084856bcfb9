/*
 * Holds one NonNullOriginFlagImpl behind a double-checked constant provider; the static isEnabled
 * reads the flag through a single instance created when the class loads.
 */
package analytics.internal.app;

public final class NonNullOriginProvider implements Provider<NonNullOriginFlag> {
    private static final NonNullOriginProvider instance = new NonNullOriginProvider();
    private final Provider<NonNullOriginFlag> provider;

    public NonNullOriginProvider() {
        Provider flagProvider = ProviderUtils.constant(new NonNullOriginFlagImpl());
        this.provider = ProviderUtils.doubleCheck(flagProvider);
    }

    public static boolean isEnabled() {
        return ((NonNullOriginFlag)instance.get()).isEnabled();
    }

    @Override
    public final NonNullOriginFlag get() {
        return (NonNullOriginFlag)this.provider.get();
    }
}
