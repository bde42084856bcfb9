/*
 * Singleton FlagSupplier whose get returns AppInfoFlagProvider.isAppInfoModified() on each call;
 * the private constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.AppInfoFlagProvider;

public final class AppInfoModifiedSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new AppInfoModifiedSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return AppInfoFlagProvider.isAppInfoModified();
    }

    private AppInfoModifiedSupplier() {}
}
