package app.ads.internal;

/**
 * Source of T values, produced on each call to get.
 */
public interface Provider3<T> { 
    T get();
}
