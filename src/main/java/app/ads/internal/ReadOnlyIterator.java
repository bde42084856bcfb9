package app.ads.internal;

public abstract class ReadOnlyIterator implements TypedIterator {
    @Override
    public final Object next() {
        return nextValue();
    }

    /**
     * Removal is never supported, so calling it always throws.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
