package analytics.internal.app;

/** Supplies a value on each get(). */
public interface Provider<T> {
    T get();
}
