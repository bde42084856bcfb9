package app.measurement.service;

import analytics.internal.app.ConsentStateSupplier;

/**
 * Singleton whose get() returns ConsentStateSupplier.isConsentGiven() each call; nothing is
 * cached.
 */
public final class ConsentGivenSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConsentGivenSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ConsentStateSupplier.isConsentGiven();
    }

    private ConsentGivenSupplier() {}
}
