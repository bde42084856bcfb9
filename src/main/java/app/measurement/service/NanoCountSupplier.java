package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class NanoCountSupplier implements Supplier {
    public static final Supplier INSTANCE = new NanoCountSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        // The int cast makes the result box as an Integer rather than the source type.
        return (int) TimeSource.nanoCount();
    }

    private NanoCountSupplier() {}
}
