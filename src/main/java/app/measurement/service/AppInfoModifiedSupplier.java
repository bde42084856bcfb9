package app.measurement.service;

import analytics.internal.app.AppInfoFlagProvider;

/**
 * Singleton whose get() returns AppInfoFlagProvider.isAppInfoModified() afresh on every call,
 * uncached.
 */
public final class AppInfoModifiedSupplier implements Supplier {
    public static final Supplier INSTANCE = new AppInfoModifiedSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return AppInfoFlagProvider.isAppInfoModified();
    }

    private AppInfoModifiedSupplier() {}
}
