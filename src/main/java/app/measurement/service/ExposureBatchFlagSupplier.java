/*
 * Flag supplier returning ExposureBatchRetrySource.getBatchSize() unchanged from get; the private
 * constructor leaves INSTANCE as the shared object.
 */
package app.measurement.service;

import app.internal.sources.ExposureBatchRetrySource;

public final class ExposureBatchFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureBatchFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ExposureBatchRetrySource.getBatchSize();
    }

    private ExposureBatchFlagSupplier() {}
}
