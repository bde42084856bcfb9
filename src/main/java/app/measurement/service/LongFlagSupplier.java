/*
 * Single shared FlagSupplier whose get returns FlagHolder.getValue(); the private constructor
 * keeps instance as the only object.
 */
package app.measurement.service;

import analytics.internal.app.FlagHolder;

public final class LongFlagSupplier implements FlagSupplier {
    public static final FlagSupplier instance = new LongFlagSupplier();

    private LongFlagSupplier() {
    }

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = GeneralFlags.longHolder;
        return FlagHolder.getValue();
    }
}
