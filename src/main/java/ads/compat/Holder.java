package ads.compat;

/**
 * Marker for a holder of a value of type T.
 */
public interface Holder<T> {
}
