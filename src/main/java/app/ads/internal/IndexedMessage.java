package app.ads.internal;

/** Pairs an index with a {@link ByteBufferReader}. */
public final class IndexedMessage extends IndexedBase {
  public final ByteBufferReader message;

  public IndexedMessage(int arrayIndex, ByteBufferReader message) {
    // arrayIndex is handled by IndexedBase; this class only holds the message.
    super(arrayIndex);
    this.message = message;
  }
}
