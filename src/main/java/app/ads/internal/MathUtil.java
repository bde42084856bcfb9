package app.ads.internal;

public final class MathUtil {
    private MathUtil() {
    }

    /** value clamped to [min, max]. */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
