/*
 * Joins two strings with a single comma after trimming commas from both ends of each; when either
 * side trims to empty or null, the other side is returned unchanged.
 */
package app.ads.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class CommaJoiner extends StringJoiner {
    // Strips leading and trailing commas; returns null when only commas are left.
    @Nullable
    private static String trimCommas(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            int start;
            int end;
            for (start = 0; start < value.length() && value.charAt(start) == ','; ++start) {

            }

            for (end = value.length(); end > 0 && value.charAt(end - 1) == ','; --end) {

            }

            // Only an all-comma string gets here: for ",," start stops at 2 and end at 0.
            if (end < start) {
                return null;
            } else {
                // Skips the substring when nothing was trimmed, returning the same string.
                if (start != 0 || end != value.length()) {
                    value = value.substring(start, end);
                }

                return value;
            }
        }
    }

    @Override
    public final String join(@Nullable String first, String second) {
        first = trimCommas(first);
        second = trimCommas(second);
        // Both sides empty returns the second, which may be null or empty.
        if (TextUtils.isEmpty(first)) {
            return second;
        } else if (TextUtils.isEmpty(second)) {
            return first;
        } else {
            String firstText = String.valueOf(first);
            String secondText = String.valueOf(second);
            // For example, join(",a", "b,") trims to "a" and "b" and returns "a,b".
            return (new StringBuilder(firstText.length() + 1 + secondText.length())).append(firstText).append(",").append(secondText).toString();
        }
    }
}
