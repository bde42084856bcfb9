/*
 * Reads a sample size table from a box buffer, whose header gives a fixed size and a sample count.
 * When the fixed size is zero, each sample's size is read from the buffer in turn.
 */
package app.ads.internal;

public final class SampleSizeTable implements SampleSizeSource {
  private final ByteBufferReader reader;
  private final int fixedSampleSize;
  private final int sampleCount;

  public SampleSizeTable(IndexedMessage box) {
    this.reader = box.message;
    // The two header integers are read starting at offset 12.
    this.reader.setPosition(12);
    this.fixedSampleSize = this.reader.readInt();
    this.sampleCount = this.reader.readInt();
  }

  @Override
  public final int getSampleCount() {
    return this.sampleCount;
  }

  @Override
  public final boolean isFixedSampleSize() {
    return this.fixedSampleSize != 0;
  }

  @Override
  public final int readNextSampleSize() {
    // With a fixed size of zero, each call moves the reader forward by one integer, so calls must
    // follow sample order.
    return this.fixedSampleSize == 0 ? this.reader.readInt() : this.fixedSampleSize;
  }
}
