/*
 * Immutable list backed by an array, of which only the first length slots are elements. The array
 * may be longer than the list. Reads, copies and size all use length, not the array's own length.
 */
package app.ads.internal;

public final class ImmutableArrayList<E> extends ImmutableList<E> {
	public static final ImmutableList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);
	public final transient Object[] elements;
	private final transient int length;

	public ImmutableArrayList(Object[] elements, int length) {
		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int copyIntoArray(Object[] target, int offset) {
		System.arraycopy(elements, 0, target, offset, length);
		return offset + length;
	}

	@Override
	public final E get(int i) {
		// Checks against length, not the array's length, so slots past the list's end stay out of
		// reach.
		IndexChecker.checkElementIndex(i, length, "index");
		return (E) elements[i];
	}

	@Override
	public final boolean isPartialView() {
		return false;
	}

	@Override
	public final Object[] internalArray() {
		return elements;
	}

	@Override
	public final int getFromIndex() {
		return 0;
	}

	@Override
	public final int getToIndex() {
		return length;
	}

	@Override
	public final int size() {
		return length;
	}
}
