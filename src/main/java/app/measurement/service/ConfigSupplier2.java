package app.measurement.service;

import analytics.internal.app.ConfigReader;

/**
 * Stateless singleton. get returns the config value boxed as a Long, read per call.
 */
public final class ConfigSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSupplier2();
    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        FlagDefinition<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(ConfigReader.getValue());
    }

    private ConfigSupplier2() {
    }
}
