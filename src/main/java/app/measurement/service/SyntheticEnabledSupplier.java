/*
 * Singleton FlagSupplier whose get returns SyntheticFlagProvider.isSyntheticEnabled() on each
 * call; the private constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.SyntheticFlagProvider;

public final class SyntheticEnabledSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new SyntheticEnabledSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return SyntheticFlagProvider.isSyntheticEnabled();
    }

    private SyntheticEnabledSupplier() {}
}
