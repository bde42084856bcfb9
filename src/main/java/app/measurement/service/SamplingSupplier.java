/*
 * Singleton supplier returning the imported FlagSupplier.isSampling() on each get; the interface
 * is fully qualified because the imported class already uses the simple name.
 */
package app.measurement.service;

import analytics.internal.app.FlagSupplier;

public final class SamplingSupplier implements app.measurement.service.FlagSupplier {
    public static final app.measurement.service.FlagSupplier INSTANCE = new SamplingSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return FlagSupplier.isSampling();
    }

    private SamplingSupplier() {}
}
