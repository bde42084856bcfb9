package app.util.core;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNullable;

import java.util.regex.Pattern;

import app.dynamic.annotations.PublicApi;

@PublicApi
@Marked
public class StringUtils2 {

    // Pattern for a multi part placeholder, that includes property name.
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    /**
     * Returns null if the passed in string {@code source} is null or empty. Returns {@code source}
     * otherwise.
     */
    @PublicApi
    @RecentlyNullable
    public static String emptyToNull(@Nullable String source) {
        // Both null and "" give null; a whitespace-only string is returned unchanged.
        return TextUtils.isEmpty(source) ? null : source;
    }

    /**
     * Returns true if the specified string is empty or consists only of whitespaces
     *
     * @param source the string to test
     */
    @PublicApi
    public static boolean isBlank(@Nullable String source) {
        // trim() drops only characters up to U+0020, so other Unicode spaces count as content.
        return source == null || source.trim().isEmpty();
    }

    private StringUtils2() {            // Prevent this class from being instantiated
    }
}
