package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.FlagSupplier;

/**
 * Singleton whose get() returns FlagSupplier.isDebugEnabled() afresh on every call.
 */
public final class DebugEnabledSupplier implements Supplier {
    public static final Supplier INSTANCE = new DebugEnabledSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return FlagSupplier.isDebugEnabled();
    }

    private DebugEnabledSupplier() {}
}
