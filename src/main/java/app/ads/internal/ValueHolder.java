/*
 * Holds one value of type V, set once in the constructor, and nothing stops it from being null.
 */
package app.ads.internal;

public final class ValueHolder<V> {
  public final V value;

  public ValueHolder(V value2) {
    this.value = value2;
  }
}
