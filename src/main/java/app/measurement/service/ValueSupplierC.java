/*
 * Singleton FlagSupplier whose get returns ConfigValueProvider.getValue() as an Object; the
 * private constructor leaves INSTANCE as the only instance.
 */
package app.measurement.service;

import app.sdk.platform.core.analytics.internal.ConfigValueProvider;

public final class ValueSupplierC implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ValueSupplierC();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.LONG_FLAG;
        return ConfigValueProvider.getValue();
    }

    private ValueSupplierC() {}
}
