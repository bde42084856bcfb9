/*
 * Stateless FlagSupplier shared through INSTANCE, since its constructor is private; get returns
 * the result of EnabledSupplier.isEnabled().
 */
package app.measurement.service;

import analytics.internal.app.EnabledSupplier;

public final class RemoteConfigSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE;
    static {
        INSTANCE = new RemoteConfigSupplier();
    }

    private RemoteConfigSupplier() {}

    @Override
    public final Object get() {
        ConfigFlag<Long> configFlag = Flags.REMOTE_CONFIG_FLAG;
        return EnabledSupplier.isEnabled();
    }
}
