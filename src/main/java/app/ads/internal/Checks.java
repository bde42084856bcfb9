/*
 * Null-check helpers that return their argument, so a check can sit inline in an assignment or a
 * return.
 */
package app.ads.internal;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(final T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static <T> T checkNotNull(final T t, final String s) {
        Objects.requireNonNull(t, s);
        return t;
    }

    public static <T> T checkNotNullProvided(final T t) {
        Objects.requireNonNull(t, "Cannot return null from a non-@Nullable @Provides method");
        return t;
    }

    /**
     * Throws IllegalStateException naming the class when the value is null. String.valueOf covers
     * classes with no canonical name, such as local or anonymous ones, which then read "null must
     * be set".
     */
    public static <T> void checkFieldSet(final T t, final Class<T> clazz) {
        if (t != null) {
            return;
        }
        throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
    }
}
