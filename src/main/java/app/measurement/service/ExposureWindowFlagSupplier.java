/*
 * Flag supplier returning ExposureWindowSource.getWindow() unchanged from get; the private
 * constructor leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import app.internal.sources.ExposureWindowSource;

public final class ExposureWindowFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureWindowFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ExposureWindowSource.getWindow();
    }

    private ExposureWindowFlagSupplier() {}
}
