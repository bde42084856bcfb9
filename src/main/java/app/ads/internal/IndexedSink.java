/*
 * MutableList of Integers adding withCapacity, which returns an IndexedSink, and advance.
 */
package app.ads.internal;

public interface IndexedSink extends MutableList<Integer> {
    IndexedSink withCapacity(int capacity);

    void advance(int count);
}
