package app.ads.internal;

/** ServiceLocator's backoff strategy (handed to RetryExecutor): nothing in the tree uses it yet. */
public final class BackoffStrategy {
}
