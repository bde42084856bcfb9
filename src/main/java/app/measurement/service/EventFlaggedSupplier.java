package app.measurement.service;

import analytics.internal.app.EventFlagUtil;

/**
 * Singleton whose get() returns EventFlagUtil.isEventFlagged() afresh on every call.
 */
public final class EventFlaggedSupplier implements Supplier {
    public static final Supplier INSTANCE = new EventFlaggedSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return EventFlagUtil.isEventFlagged();
    }

    private EventFlaggedSupplier() {}
}
