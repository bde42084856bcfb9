/*
 * Singleton FlagSupplier whose get returns ConfigReader.getValue() boxed as a Long; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement.service;

import analytics.internal.app.ConfigReader;

public final class ConfigSupplier2 implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ConfigSupplier2();
    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(ConfigReader.getValue());
    }

    private ConfigSupplier2() {
    }
}
