/*
 * Flag supplier returning ExposureThresholdSource.getThreshold() unchanged from get; the private
 * constructor leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import app.internal.sources.ExposureThresholdSource;

public final class ExposureThresholdFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureThresholdFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ExposureThresholdSource.getThreshold();
    }

    private ExposureThresholdFlagSupplier() {}
}
