package app.measurement.service;

import analytics.internal.app.DeviceInfo;

/**
 * Stateless singleton. Each get call reads the device value afresh and caches nothing.
 */
public final class DeviceSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DeviceSupplier();
    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        FlagDefinition<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(DeviceInfo.getValue());
    }

    private DeviceSupplier() {
    }
}
