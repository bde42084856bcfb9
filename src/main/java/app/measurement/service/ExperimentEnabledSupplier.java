/*
 * Singleton FlagSupplier whose get returns ExperimentSupplier.isEnabled() on each call; the
 * private constructor leaves INSTANCE as the only shared instance of this class.
 */
package app.measurement.service;

import analytics.internal.app.ExperimentSupplier;

public final class ExperimentEnabledSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExperimentEnabledSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ExperimentSupplier.isEnabled();
    }

    private ExperimentEnabledSupplier() {}
}
