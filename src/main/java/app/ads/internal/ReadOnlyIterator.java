/*
 * Adapts nextByte to the generic next by returning its result as an Object. remove always throws
 * UnsupportedOperationException, so this iterator can only read.
 */
package app.ads.internal;

public abstract class ReadOnlyIterator implements ByteIterator {
    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
