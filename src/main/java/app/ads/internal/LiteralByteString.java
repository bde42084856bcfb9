package app.ads.internal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

/**
 * Byte string over a whole array. getOffset is always 0, so every index maps straight onto bytes.
 */
public class LiteralByteString extends RangeComparator {
  public final byte[] bytes;

  public LiteralByteString(byte[] bytes) {
    this.bytes = Objects.requireNonNull(bytes);
  }

  @Override
  public byte byteAt(int index) {
    // Out-of-range indexes are caught only by the array's own bounds check.
    return bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public int getLength() {
    return bytes.length;
  }

  /** Offset into {@code bytes} at which this string's content starts. */
  public int getOffset() {
    return 0;
  }

  @Override
  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
  }

  @Override
  public final ByteString2 substring(int beginIndex, int endIndex) {
    int length = ByteString2.checkRange(beginIndex, endIndex, getLength());

    // An empty range returns the shared EMPTY instance instead of a zero-length slice.
    if (length == 0) {
      return EMPTY;
    }

    // Hands the same array to the slice with the start shifted by the offset.
    return new ByteArraySlice(bytes, getOffset() + beginIndex, length);
  }

  @Override
  public final void writeTo(ByteOutput output) throws IOException {
    ((OutputEncoder) output).writeLazy(bytes, getOffset(), getLength());
  }

  @Override
  public final String toStringWithCharset(Charset charset) {
    return new String(bytes, getOffset(), getLength(), charset);
  }

  @Override
  public final boolean isValidUtf8() {
    int start = getOffset();
    return Utf8Decoder.isValidUtf8(bytes, start, start + getLength());
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    return Charsets.partialHash(h, bytes, getOffset() + offset, length);
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    int start = getOffset() + offset;
    return Utf8Decoder.partialIsValidUtf8(state, bytes, start, start + length);
  }

  @Override
  public final InputReader newCodedInput() {
    return InputReader.fromBytes(bytes, getOffset(), getLength(), true);
  }

  @Override
  public final boolean matches(ByteString2 other, int offset, int length) {
    if (length > other.getLength()) {
      throw new IllegalArgumentException("Length too large: " + length + getLength());
    }
    if (offset + length > other.getLength()) {
      throw new IllegalArgumentException(
          "Ran off end of other: " + offset + ", " + length + ", " + other.getLength());
    }
    if (other instanceof LiteralByteString) {
      LiteralByteString lbs = (LiteralByteString) other;
      byte[] thisBytes = bytes;
      byte[] otherBytes = lbs.bytes;
      // Compares this string's first length bytes with other's bytes starting at offset.
      for (int i = getOffset(), j = lbs.getOffset() + offset, k = i + length; i < k; ++i, ++j) {
        if (thisBytes[i] != otherBytes[j]) {
          return false;
        }
      }
      return true;
    }
    return other.substring(offset, offset + length).equals(substring(0, length));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ByteString2)) {
      return false;
    }

    if (getLength() != ((ByteString2) o).getLength()) {
      return false;
    }
    if (getLength() == 0) {
      return true; // Empty strings are always equal.
    }

    if (o instanceof LiteralByteString) {
      LiteralByteString lbs = (LiteralByteString) o;

      // A cached hash of 0 counts as not yet computed, so a mismatch only rules out equality when
      // both hashes are nonzero.
      int thisHash = peekCachedHashCode();
      int thatHash = lbs.peekCachedHashCode();
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }

      return matches(lbs, 0, getLength());
    }
    // Other ByteString2 kinds decide equality themselves, with the comparison reversed.
    return o.equals(this);
  }
}
