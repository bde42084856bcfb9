package app.measurement.service;

/**
 * Marks ConfigFlag's constructor; Flags passes null.
 */
public final class FlagConstructorMarker {
    private FlagConstructorMarker() {
    }
}
