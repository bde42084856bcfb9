package app.ads.internal;

import java.util.Iterator;

/** Iterator over the bytes of a ByteString2 that hands them out unboxed. */
public interface ByteIterator extends Iterator {
    byte nextByte();
}
