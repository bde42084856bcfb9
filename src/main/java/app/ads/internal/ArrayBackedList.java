package app.ads.internal;

/**
 * A read-only list over every second element of an object array,
 * starting at an offset.
 */
public final class ArrayBackedList extends ImmutableList<Object> {

	private final transient Object[] elements;

	private final transient int offset;

	private final transient int length;

	public ArrayBackedList(
			Object[] elements, int offset, int length) {
	    this.elements = elements;
	    this.offset = offset;
	    this.length = length;
	}

	@Override public final Object get(int index) {
		// Bounds are checked against length, not the backing array size.
		IndexChecker.checkElementIndex(index, length, "index");
		// Index n reads elements[offset + 2n], e.g. index 2 reads offset + 4; the array needs
		// offset + 2*length - 1 entries.
		return elements[index + index + offset];
	}

	@Override public final boolean isPartialView() {
		return true;
	}

	@Override public final int size() {
		return length;
	}
}
