/*
 * Singleton FlagSupplier whose get returns DeviceInfo.getValue() boxed as a Long; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement.service;

import analytics.internal.app.DeviceInfo;

public final class DeviceSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new DeviceSupplier();
    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(DeviceInfo.getValue());
    }

    private DeviceSupplier() {
    }
}
