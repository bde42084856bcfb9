/*
 * Singleton FlagSupplier whose get returns EmptyState.getValue() on each call; the private
 * constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.EmptyState;

public final class EmptyStateSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new EmptyStateSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return EmptyState.getValue();
    }

    private EmptyStateSupplier() {}
}
