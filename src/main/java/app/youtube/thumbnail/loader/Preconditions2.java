/*
 * Static guards that throw on a null reference, an empty string or a false condition. The
 * reference and string checks return their input, so they can wrap an assignment.
 */
package app.youtube.thumbnail.loader;

import android.text.TextUtils;

import java.util.Objects;

public final class Preconditions2 {

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference, "null reference");
    }

    /**
     * The message becomes text through String.valueOf only on failure, so a null message gives the
     * text "null".
     */
    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
