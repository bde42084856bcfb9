/*
 * Immutable pair of a frame index and a timestamp, read through static accessors; the FrameInfo
 * constructor argument is not stored.
 */
package app.ads.internal;

public final class FrameMark {
    private final int frameIndex;
    private final long timestampMicros;

    public static long getTimestampMicros(FrameMark mark) {
        return mark.timestampMicros;
    }

    public static int getFrameIndex(FrameMark mark) {
        return mark.frameIndex;
    }

    public FrameMark(int frameIndex, long timestampMicros, FrameInfo info) {
        this.frameIndex = frameIndex;
        this.timestampMicros = timestampMicros;
    }
}
