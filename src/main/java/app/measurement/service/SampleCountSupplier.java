package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class SampleCountSupplier implements Supplier {
    public static final Supplier INSTANCE = new SampleCountSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        // The int cast makes the sample count box as an Integer, not the source type.
        return (int) TimeSource.sampleCount();
    }

    private SampleCountSupplier() {}
}
