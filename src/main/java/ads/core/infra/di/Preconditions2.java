/*
 * Null and builder-state checks that return the checked value so a caller can assign it in one
 * step.
 */
package ads.core.infra.di;

import java.util.Objects;

public final class Preconditions2 {
    public static <T> T checkNotNull(T instance) {
        return Objects.requireNonNull(instance);
    }

    public static <T> T checkNotNull(T instance, String message) {
        return Objects.requireNonNull(instance, message);
    }

    public static <T> void checkBuilderSet(T object, Class<T> clazz) {
        if (object == null) {
            // For Application this reads "android.app.Application must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
