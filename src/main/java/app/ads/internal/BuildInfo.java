package app.ads.internal;

import android.os.Build;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Device facts and small helpers of the media player classes. */
public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int SDK_INT = sdkInt;
    public static final String device = Build.DEVICE;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String deviceInfo =
            device + ", " + Build.MODEL + ", " + manufacturer + ", " + sdkInt;

    private BuildInfo() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Bytes to buffer for a renderer of the given track type (1 audio, 2 video). Chosen sizes:
     * 16 MiB for video, 4 MiB for audio, 1 MiB for other types.
     */
    public static int getDefaultBufferSize(int trackType) {
        return trackType == 2 ? 16 << 20 : trackType == 1 ? 4 << 20 : 1 << 20;
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static ExecutorService newSingleThreadExecutor(String threadName) {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName));
    }

    /** Closes the source; a failure to close is ignored. */
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
        }
    }
}
