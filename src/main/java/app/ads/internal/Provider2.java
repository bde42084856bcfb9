/*
 * Subinterface of Provider3 that adds no members; the factories here implement it.
 */
package app.ads.internal;

public interface Provider2<T> extends Provider3<T> {
}
