/*
 * Single shared FlagSupplier whose get returns TimeSource.getValue(); the private constructor
 * keeps instance as the only object.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ValueFlagSupplier implements FlagSupplier {
    public static final FlagSupplier instance = new ValueFlagSupplier();

    private ValueFlagSupplier() {
    }

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = GeneralFlags.longHolder;
        return TimeSource.getValue();
    }
}
