/*
 * Immutable carrier for a byte buffer, its file offset, size, end offset and a second tail buffer,
 * all set once in the constructor. Values are read only through static accessors that take the
 * bundle as an argument. The marker argument is never read.
 */
package app.ads.internal;

import java.nio.ByteBuffer;

public final class BufferBundle {
  private final ByteBuffer buffer;
  private final long fileOffset;
  private final long size;
  private final long endOffset;

  private final ByteBuffer tailBuffer;

  public BufferBundle(
      ByteBuffer buffer,
      long fileOffset,
      long size,
      long endOffset,
      ByteBuffer tailBuffer,
      ConstructorMarker marker) {
    this.buffer = buffer;
    this.fileOffset = fileOffset;
    this.size = size;
    this.endOffset = endOffset;
    this.tailBuffer = tailBuffer;
  }

  public static ByteBuffer getBuffer(BufferBundle bundle) {
    return bundle.buffer;
  }

  public static long getFileOffset(BufferBundle bundle) {
    return bundle.fileOffset;
  }

  public static long getSize(BufferBundle bundle) {
    return bundle.size;
  }

  public static long getEndOffset(BufferBundle bundle) {
    return bundle.endOffset;
  }

  public static ByteBuffer getTailBuffer(BufferBundle bundle) {
    return bundle.tailBuffer;
  }
}
