/*
 * Supplies a ConsentState backed by one ConsentStateImpl behind a double-checked constant provider
 * and a shared static instance. isSyntheticEnabled returns canRequestAds; ensureSyntheticFlag
 * calls isConsentRequired, does not use its answer and returns true.
 */
package analytics.internal.app;

public final class SyntheticFlagProvider implements Provider<ConsentState> {
    private static final SyntheticFlagProvider instance = new SyntheticFlagProvider();
    private final Provider<ConsentState> provider;

    public SyntheticFlagProvider() {
        this.provider = ProviderUtils.doubleCheck(ProviderUtils.constant(new ConsentStateImpl()));
    }

    public static boolean ensureSyntheticFlag() {
        SyntheticFlagProvider.instance.get().isConsentRequired();
        return true;
    }

    public static boolean isSyntheticEnabled() {
        return SyntheticFlagProvider.instance.get().canRequestAds();
    }

    @Override
    public final ConsentState get() {
        return (ConsentState)this.provider.get();
    }
}
