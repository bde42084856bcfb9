/*
 * Static UUID constants, a buffer size chosen by SDK level, and conversions between milliseconds
 * and microseconds.
 */
package app.ads.internal;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID NIL_UUID = new UUID(0L, 0L);
    public static final UUID WIDEVINE_UUID = new UUID(1186680826959645954L, -5988876978535335093L);
    public static final UUID PLAYREADY_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID CLEARKEY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    /**
     * Fixed once at class initialization: 6396 when BuildInfo.SDK_INT is 23 or above, otherwise
     * 1020.
     */
    public static final int BUFFER_SIZE = BuildInfo.SDK_INT >= 23 ? 6396 : 1020;

    // The sentinel -9223372036854775807L is passed through unconverted.
    public static long msToUs(long timeMs) {
        // For example, 5 ms becomes 5000 µs.
        return timeMs == -9223372036854775807L ? -9223372036854775807L : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Integer division truncates toward zero, so 1999 becomes 1 and -1500 becomes -1.
        return timeUs == -9223372036854775807L ? -9223372036854775807L : timeUs / 1000;
    }

}
