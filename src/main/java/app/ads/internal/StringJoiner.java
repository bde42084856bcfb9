/*
 * Strategies for merging two strings into one; COMMA_JOINER concatenates with a comma, while
 * FIRST_ONLY keeps one of them.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public abstract class StringJoiner {
    public static final StringJoiner FIRST_ONLY = new StringJoiner() {
        @Override
        public String join(@Nullable String first, String second) {
            // Only null falls back to second; an empty first string is still returned.
            return first != null ? first : second;
        }
    };
    public static final StringJoiner SECOND_ONLY = new PassthroughStringResolver();
    public static final StringJoiner COMMA_JOINER = new CommaJoiner();

    public abstract String join(@Nullable String first, String second);
}
