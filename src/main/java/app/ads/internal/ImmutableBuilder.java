package app.ads.internal;

/**
 * Base of the builders that collect elements into an array before an immutable collection is
 * made of them (ElementBuilder).
 */
public abstract class ImmutableBuilder<E> {
    /**
     * The array length to grow to from oldCapacity so that minCapacity elements fit: half as much
     * again plus one, or minCapacity when that is more (chosen growth rule).
     */
    public static int expandCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = minCapacity;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public abstract ImmutableBuilder<E> addElement(E element);
}
