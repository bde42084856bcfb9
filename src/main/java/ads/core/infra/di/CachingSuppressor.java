/*
 * Records suppressed exceptions in its own weak-keyed map instead of on the Throwable itself, so a
 * thrown exception can gain suppressed entries without being changed.
 */
package ads.core.infra.di;

import java.util.Objects;

/**
 * Keeps suppressed exceptions in a {@link ThrowableSuppressionMap} keyed by weak references.
 */
public final class CachingSuppressor extends SuppressedExceptionHandler {
    private final ThrowableSuppressionMap suppressionCache = new ThrowableSuppressionMap();

    @Override
    public void addSuppressed(Throwable exception, Throwable suppressed) {
        // This runs before the null check, so when both arguments are null this throws
        // IllegalArgumentException.
        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
        suppressionCache.getOrCreateSuppressed(exception, true).add(suppressed);
    }
}
