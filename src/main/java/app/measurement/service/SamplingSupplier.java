package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.FlagSupplier;

/**
 * Singleton whose get() returns FlagSupplier.isSampling() afresh on every call.
 */
public final class SamplingSupplier implements Supplier {
    public static final Supplier INSTANCE = new SamplingSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return FlagSupplier.isSampling();
    }

    private SamplingSupplier() {}
}
