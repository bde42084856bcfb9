/*
 * Orders byte sequences by unsigned byte value, walking both with iterators; when either runs out,
 * sizes decide, so a sequence that is a prefix of another sorts first.
 */
package analytics.internal.app;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		int integerCompare;
		ByteSequence first = (ByteSequence) obj;
		ByteSequence second = (ByteSequence) obj2;
		ByteSequenceIterator firstIterator = new ByteSequenceIterator(first);
		ByteSequenceIterator secondIterator = new ByteSequenceIterator(second);
		do {
			if (!firstIterator.hasNext() || !secondIterator.hasNext()) {
				integerCompare = Integer.compare(first.size(), second.size());
				break;
			}
			// Masking with 255 compares bytes as unsigned, so 0x80 (128) sorts after 0x7F (127)
			// instead of before it.
			integerCompare = Integer.compare(firstIterator.nextByte() & 255, secondIterator.nextByte() & 255);
		} while (integerCompare == 0);
		return integerCompare;

	}
}
