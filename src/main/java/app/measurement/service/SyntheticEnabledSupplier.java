package app.measurement.service;

import analytics.internal.app.SyntheticFlagProvider;

/**
 * Singleton whose get() returns SyntheticFlagProvider.isSyntheticEnabled() afresh on every call,
 * uncached.
 */
public final class SyntheticEnabledSupplier implements Supplier {
    public static final Supplier INSTANCE = new SyntheticEnabledSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return SyntheticFlagProvider.isSyntheticEnabled();
    }

    private SyntheticEnabledSupplier() {}
}
