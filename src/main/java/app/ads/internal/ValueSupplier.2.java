package app.ads.internal;

/**
 * Source of T values, produced on each call to get.
 */
public interface ValueSupplier<T> { 
    T get();
}
