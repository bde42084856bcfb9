package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.SessionHelper;

/**
 * Singleton whose get() returns SessionHelper.getWindow() afresh each time it is called.
 */
public final class SessionWindowSupplier implements Supplier {
    public static final Supplier INSTANCE = new SessionWindowSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return SessionHelper.getWindow();
    }

    private SessionWindowSupplier() {}
}
