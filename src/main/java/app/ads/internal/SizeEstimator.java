package app.ads.internal;

import java.nio.ByteBuffer;

/**
 * Estimates the total duration (ms) of the media whose first bytes a precache has read: the
 * duration of the MP4 movie header ("mvhd" inside "moov"). Chosen: other formats, or a header not
 * read yet, give 0.
 */
public final class SizeEstimator {

    public final long estimate(ByteBuffer buffer) {
        ByteBuffer data = buffer.duplicate();
        int end = data.position();
        return durationMs(data, 0, end);
    }

    private static long durationMs(ByteBuffer data, int start, int end) {
        int at = start;
        while (at + 8 <= end) {
            long size = data.getInt(at) & 0xffffffffL;
            int type = data.getInt(at + 4);
            if (size < 8) {
                return 0;
            }
            int boxEnd = (int) Math.min(end, at + size);
            if (type == box("moov")) {
                return durationMs(data, at + 8, boxEnd);
            }
            if (type == box("mvhd") && at + 9 <= boxEnd) {
                boolean wide = data.get(at + 8) == 1;
                int timescaleAt = at + (wide ? 28 : 20);
                if (timescaleAt + (wide ? 12 : 8) > boxEnd) {
                    return 0;
                }
                long timescale = data.getInt(timescaleAt) & 0xffffffffL;
                long duration = wide ? data.getLong(timescaleAt + 4) : data.getInt(timescaleAt + 4) & 0xffffffffL;
                return timescale == 0 ? 0 : duration * 1000 / timescale;
            }
            if (at + size >= end) {
                return 0;
            }
            at += (int) size;
        }
        return 0;
    }

    private static int box(String name) {
        return (name.charAt(0) << 24) | (name.charAt(1) << 16) | (name.charAt(2) << 8) | name.charAt(3);
    }
}
