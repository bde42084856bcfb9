/*
 * Exposes TimeSource.getValue() as a FlagSupplier through one eagerly created shared instance; the
 * private constructor keeps other code from creating more.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ConfigSupplier implements FlagSupplier {
    public static final FlagSupplier instance = new ConfigSupplier();

    private ConfigSupplier() {
    }

    @Override
    public final Object get() {
        ConfigFlag<Long> provider = Flags.configFlag;
        return TimeSource.getValue();
    }
}
