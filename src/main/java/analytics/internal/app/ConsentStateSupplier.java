/*
 * Supplies ConsentStateImpl through a provider built from ConsentStateModule and wrapped by
 * ProviderUtils.doubleCheck, to which get() delegates.
 */
package analytics.internal.app;

/**
 * 单例 ConsentStateImpl supplier
 */
public final class ConsentStateSupplier implements ConsentProvider<ConsentStateImpl> {

    private static final ConsentStateSupplier instance = new ConsentStateSupplier();

    private final ConsentProvider<ConsentStateImpl> provider;

    public ConsentStateSupplier() {
        ConsentProvider instance = ProviderUtils.instanceOf(new ConsentStateModule());
        provider = ProviderUtils.doubleCheck(instance);
    }

    @Override
    public final ConsentStateImpl get() {
        return provider.get();
    }

    /**
     * Queries the class-level instance created at class load, not a new supplier.
     */
    public static boolean isConsentGiven() {
        return instance.get().isConsentRequired();
    }
}
