/*
 * Final generic class with two type parameters and no members.
 */
package analytics.internal.app;

public final class GenericPair<K, V> {
}
