package app.util.core;

/**
 * Utilities for working with time units.
 */
public final class TimeUnits {
    /**
     * Converts ms to seconds,
     * be aware of possible loss of precision.
     *
     * @param millis the millisecond
     * @return milliseconds to seconds
     */
    public static int toSeconds(int millis) {
        // Only -1 passes through unchanged; other values truncate toward zero, e.g. 1999 gives 1.
        return (millis == -1) ? -1 : millis / 1000;
    }
}
