/*
 * Generic marker interface with no members that only carries a type parameter.
 */
package app.ads.internal;

public interface TypedMarker<T> {
}
