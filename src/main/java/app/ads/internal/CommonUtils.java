package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class CommonUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Encodes the 16 bytes of a UUID string with {@code Base64Util}; any other input is returned unchanged.
     */
    public static String normalizeUuid(String deviceId) {
        // Requires the hyphenated 8-4-4-4-12 hex layout in either case. Null, braced or
        // unhyphenated forms are returned unchanged.
        if (deviceId != null && deviceId
                .matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            UUID androidDeviceId = UUID.fromString(deviceId);
            byte[] bytes = new byte[16];
            ByteBuffer bb = ByteBuffer.wrap(bytes);
            // The most significant half is written first (ByteBuffer is big-endian by default), so
            // the two longs fill all 16 bytes.
            bb.putLong(androidDeviceId.getMostSignificantBits());
            bb.putLong(androidDeviceId.getLeastSignificantBits());
            deviceId = Base64Util.encode(bytes, true);
        }
        return deviceId;
    }

    /**
     * Converts an exception stack trace to a string.
     *
     * @param ex the exception to convert.
     * @return the stack trace string.
     */
    public static String stackTraceToString(Throwable ex) {
        StringWriter stringWriter = new StringWriter();
        ThrowableCompat.printStackTrace(ex, new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Extends String.isEmpty() to check null as well.
     *
     * @param string the input string.
     * @return true if string is null or empty.
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Checks if the caller is running on application's main thread.
     *
     * @return true if the caller is running on the main (UI) thread.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Example: 300 px at density 2.0 gives 150, and 3 px gives 2 because halves round up. A
     * density of zero rounds to Long.MAX_VALUE, so check hasValidDensity first.
     */
    public static long pxToDp(double pixels, int appContext, DisplayMetrics displayMetrics) {
        float displayMetricsDensity = displayMetrics.density;
        return Math.round(pixels / displayMetricsDensity);
    }

    public static boolean hasValidDensity(DisplayMetrics displayMetrics) {
        return displayMetrics != null
                && displayMetrics.density != 0;
    }

    public static Activity findActivity(View view) {
        View rv = view.getRootView();
        if (rv == null) {
            rv = view;
        }
        Context context = rv.getContext();

        // Walks at most 10 wrapper layers. It returns null if no Activity turns up by then or a
        // non-wrapper context is reached.
        for (int i = 0; context instanceof ContextWrapper && i < 10; ++i) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }
}
