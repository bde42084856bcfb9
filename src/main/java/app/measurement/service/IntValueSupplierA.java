/*
 * Singleton FlagSupplier whose get returns TimeSource.primaryValue() cast to int and boxed as an
 * Integer; the private constructor leaves INSTANCE as the only instance.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class IntValueSupplierA implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntValueSupplierA();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.LONG_FLAG;
        return (int) TimeSource.primaryValue();
    }

    private IntValueSupplierA() {}
}
