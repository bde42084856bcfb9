package app.view.util;

/**
 * The monotonic clock that session states and tracking passes are stamped with.
 */
public final class TimeSource {

    private TimeSource() {
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
