/*
 * Flag supplier returning Initializer.getSampleRate() unchanged from get; the private constructor
 * leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import analytics.internal.app.Initializer;

public final class ExposureSampleFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureSampleFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return Initializer.getSampleRate();
    }

    private ExposureSampleFlagSupplier() {}
}
