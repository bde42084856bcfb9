/*
 * Singleton supplier returning the imported FlagSupplier.isBatching() on each get; the interface
 * it implements is fully qualified because the imported class takes the simple name.
 */
package app.measurement.service;

import analytics.internal.app.FlagSupplier;

public final class BatchingSupplier implements app.measurement.service.FlagSupplier {
    public static final app.measurement.service.FlagSupplier INSTANCE = new BatchingSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return FlagSupplier.isBatching();
    }

    private BatchingSupplier() {}
}
