/*
 * Flag supplier returning TimeSource.getDelayMillis() unchanged from get; the private constructor
 * leaves INSTANCE as the shared object.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ExposureDelayFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureDelayFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return TimeSource.getDelayMillis();
    }

    private ExposureDelayFlagSupplier() {}
}
