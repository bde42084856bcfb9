/*
 * A growable array-backed list that can be frozen. Each mutator calls ensureMutable before
 * anything else, checks bounds, shifts elements with System.arraycopy and increments modCount.
 * When the backing array fills, it is replaced by one of length size*3/2+1. A single frozen
 * zero-length instance serves as the shared empty list.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList<E> extends MutableGuardList<E> implements RandomAccess {
    /**
     * Frozen by makeImmutable inside the static block, before any caller can reach it through
     * emptyList.
     */
    private static final MutableArrayList<Object> EMPTY;
    /**
     * Can be longer than size; the slots from size upward are spare capacity.
     */
    private E[] elements;
    private int size;

    static {
        MutableArrayList<Object> mutableArrayList = new MutableArrayList<>(new Object[0], 0);
        EMPTY = mutableArrayList;
        mutableArrayList.makeImmutable();
    }

    public MutableArrayList() {
        // Starts with room for ten elements and a size of 0.
        this((E[]) new Object[10], 0);
    }

    private final void checkIndex(int index) {
        // get, set and remove accept indexes 0 to size-1 only; add(int, E) also accepts size and
        // does its own check.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private final String outOfBoundsMessage(int index) {
        int i = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(i);
        return sb.toString();
    }

    @Override
    public final MutableList withCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected. Example: size 4 with
        // capacity 8 gives a new list of the same four items with four spare slots.
        if (capacity >= this.size) {
            Object[] copyOf = Arrays.copyOf(this.elements, capacity);
            return new MutableArrayList(copyOf, this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, E e) {
        int i2;
        ensureMutable();
        if (i < 0 || i > (i2 = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        E[] eArr = this.elements;
        // With spare room, the tail starting at i moves right by one in place; otherwise a larger
        // array is made and the head and tail are copied around the gap at i.
        if (i2 < eArr.length) {
            System.arraycopy(eArr, i, eArr, i + 1, i2 - i);
        } else {
            // Example: size 10 gives a new length of 10*3/2+1 = 16, and size 0 gives 1, so a
            // zero-length backing array can still grow.
            E[] eArr2 = (E[]) new Object[((i2 * 3) / 2) + 1];
            System.arraycopy(eArr, 0, eArr2, 0, i);
            System.arraycopy(this.elements, i, eArr2, i + 1, this.size - i);
            this.elements = eArr2;
        }
        this.elements[i] = e;
        this.size++;
        this.modCount++;
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final E remove(int i) {
        ensureMutable();
        checkIndex(i);
        E[] eArr = this.elements;
        E e = eArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; in every other case the items after i move
        // left by one.
        if (i < i2 - 1) {
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override
    public final E set(int i, E e) {
        ensureMutable();
        checkIndex(i);
        E[] eArr = this.elements;
        E e2 = eArr[i];
        eArr[i] = e;
        // set counts as a modification even though size does not change.
        this.modCount++;
        return e2;
    }

    private MutableArrayList(E[] eArr, int i) {
        this.elements = eArr;
        this.size = i;
    }

    @Override
    public final boolean add(E e) {
        ensureMutable();
        int i = this.size;
        E[] eArr = this.elements;
        // A full array grows by the same rule; for example, length 15 becomes 15*3/2+1 = 23.
        if (i == eArr.length) {
            this.elements = Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        E[] eArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr2[i2] = e;
        this.modCount++;
        return true;
    }

    /**
     * Returns the one shared instance for every element type; the unchecked cast holds because the
     * list has no elements and cannot gain any.
     */
    public static <E> MutableArrayList<E> emptyList() {
        return (MutableArrayList<E>) EMPTY;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
