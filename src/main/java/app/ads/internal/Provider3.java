package app.ads.internal;

/**
 * Supplies instances of T; whether each call returns a new or a shared instance is up to the
 * implementation.
 */
public interface Provider3<T> {
    T get();
}
