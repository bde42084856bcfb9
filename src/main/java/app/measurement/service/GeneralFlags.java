package app.measurement.service;

/**
 * The engine flag that ValueFlagSupplier and LongFlagSupplier feed.
 */
public final class GeneralFlags {
    // Chosen: the config flag, whose supplier (ConfigSupplier) returns the same TimeSource.getValue().
    public static final ConfigFlag<Long> longHolder = Flags.configFlag;

    private GeneralFlags() {
    }
}
