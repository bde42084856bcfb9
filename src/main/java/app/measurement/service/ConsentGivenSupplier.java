/*
 * Singleton FlagSupplier whose get returns ConsentStateSupplier.isConsentGiven() on each call; the
 * private constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.ConsentStateSupplier;

public final class ConsentGivenSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ConsentGivenSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ConsentStateSupplier.isConsentGiven();
    }

    private ConsentGivenSupplier() {}
}
