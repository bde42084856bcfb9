/*
 * Flag supplier returning ExposureBatchRetrySource.getRetryCount() unchanged from get; the private
 * constructor leaves INSTANCE as the shared object.
 */
package app.measurement.service;

import app.internal.sources.ExposureBatchRetrySource;

public final class ExposureRetryFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureRetryFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ExposureBatchRetrySource.getRetryCount();
    }

    private ExposureRetryFlagSupplier() {}
}
