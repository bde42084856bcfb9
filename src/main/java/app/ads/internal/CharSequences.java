/*
 * Converts any non-null value to a CharSequence, returning CharSequence inputs unchanged and
 * calling toString on anything else.
 */
package app.ads.internal;

import java.util.Objects;

public final class CharSequences {
    public static final CharSequence toCharSequence(Object value, String paramName) {
        Objects.requireNonNull(value);
        return value instanceof CharSequence ? (CharSequence) value : value.toString();
    }
}
