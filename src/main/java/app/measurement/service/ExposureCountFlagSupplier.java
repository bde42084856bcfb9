/*
 * Flag supplier returning ExposureCountSource.getCount() narrowed to int, so get boxes an Integer;
 * the private constructor leaves INSTANCE shared.
 */
package app.measurement.service;

import app.internal.sources.ExposureCountSource;

public final class ExposureCountFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureCountFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return (int)ExposureCountSource.getCount();
    }

    private ExposureCountFlagSupplier() {}
}
