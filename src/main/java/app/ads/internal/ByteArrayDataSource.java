/*
 * Serves a fixed in-memory byte array as a data source. open checks the requested range against
 * the array and sets the read cursor, read copies bytes forward from that cursor, and close clears
 * the stored URI.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

public final class ByteArrayDataSource implements DataSource {
  private final byte[] data;
  private Uri uri;
  private int position;
  private int bytesRemaining;

  @Override public final long open(DataSpec dataSpec) throws IOException {
    this.uri = dataSpec.uri;
    this.position = (int)dataSpec.absolutePosition;
    // A length of -1 means read to the end; for example, 10 bytes of data opened at position 4
    // leave 6 bytes remaining.
    this.bytesRemaining = (int)(dataSpec.length != -1L ? dataSpec.length : this.data.length - dataSpec.absolutePosition);
    // A range with zero remaining bytes, or one that runs past the array end, throws, so open
    // never succeeds on an empty range.
    if (this.bytesRemaining > 0 && this.position + this.bytesRemaining <= this.data.length) {
      return (long)this.bytesRemaining;
    } else {
      int start = this.position;
      long length = dataSpec.length;
      int dataLength = this.data.length;
      StringBuilder message = (new StringBuilder(77)).append("Unsatisfiable range: [").append(start).append(", ").append(length).append("], length: ").append(dataLength);
      throw new IOException(message.toString());
    }
  }

  @Override public final int read(byte[] buffer, int offset, int readLength) throws IOException {
    // A zero-length request returns 0 even when the source is used up; -1 marks the end only for
    // nonzero requests.
    if (readLength == 0) {
      return 0;
    } else if (this.bytesRemaining == 0) {
      return -1;
    } else {
      readLength = Math.min(readLength, this.bytesRemaining);
      System.arraycopy(this.data, this.position, buffer, offset, readLength);
      this.position += readLength;
      this.bytesRemaining -= readLength;
      return readLength;
    }
  }

  @Override public final void close() throws IOException {
    this.uri = null;
  }

  @Override public final Uri getUri() {
    return this.uri;
  }

  public ByteArrayDataSource(byte[] data) {
    Preconditions3.checkArgument(data.length > 0);
    this.data = data;
  }
}
