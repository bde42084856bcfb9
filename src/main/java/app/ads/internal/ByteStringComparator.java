package app.ads.internal;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    // Compares byte by byte as unsigned values, then by length.
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteString2 first = (ByteString2) obj;
        ByteString2 second = (ByteString2) obj2;
        ByteIterator firstBytes = first.byteIterator();
        ByteIterator secondBytes = second.byteIterator();
        while (firstBytes.hasNext() && secondBytes.hasNext()) {
            // Masking with 255 reads bytes as unsigned, so 0x80 (128) sorts after 0x7F (127).
            int compare = Integer.compare(firstBytes.nextByte() & 255, secondBytes.nextByte() & 255);
            if (compare != 0) {
                return compare;
            }
        }
        // With an equal prefix the shorter sorts first, e.g. {1,2} before {1,2,0}.
        return Integer.compare(first.size(), second.size());
    }
}
