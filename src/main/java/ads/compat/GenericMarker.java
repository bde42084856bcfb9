/*
 * Declares a generic interface with type parameter T and no methods.
 */
package ads.compat;

public interface GenericMarker<T> {}
