/*
 * Splits one logical stream at splitPosition across two DataSources. open turns the request into a
 * DataSpec for each side it overlaps. read drains the first source up to the split and then
 * continues into the second within the same call. bytesRead tracks the absolute position across
 * both sources, and secondOpened tells read whether the second source was opened.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

/**
 * A {@link ContentSource} that serves positions before the split position from a first source
 * and positions from the split position on from a second source.
 */
public final class SplitDataSource implements DataSource {

  private final DataSource firstSource;
  private final long splitPosition;
  private final DataSource secondSource;

  // Current read position.
  private long bytesRead;
  private Uri uri;
  private boolean secondOpened;

  public SplitDataSource(DataSource firstSource, int splitPosition, DataSource secondSource) {
    this.firstSource = firstSource;
    this.splitPosition = splitPosition;
    this.secondSource = secondSource;
  }

  // A length of -1 means the length is unbounded.
  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    long position;
    long firstDataSpecPosition = (position = dataSpec.absolutePosition);
    DataSpec firstDataSpec = null;
    // Example with split 100: a request at 40 of length 200 gives the first source 40 onward with
    // length min(200, 60) = 60.
    if (position < splitPosition) {
      long firstDataSpecLength;
      long length;
      if ((length = dataSpec.length) != -1L) {
        firstDataSpecLength = Math.min(length, splitPosition - position);
      } else {
        firstDataSpecLength = splitPosition - position;
      }
      firstDataSpec =
          new DataSpec(
              dataSpec.uri,
              null,
              firstDataSpecPosition,
              firstDataSpecPosition,
              firstDataSpecLength,
              null,
              0);
    }
    long secondDataSpecPosition;
    long fullLength;
    long secondDataSpecLength2;
    DataSpec secondDataSpec = null;
    // In the same example, 40 + 200 > 100, so the second spec starts at max(100, 40) = 100 with
    // length min(200, 240 - 100) = 140. A request that ends at or before 100 skips the second
    // source.
    if (dataSpec.length == -1L
        || dataSpec.absolutePosition + dataSpec.length > splitPosition) {
      secondDataSpecPosition = Math.max(splitPosition, dataSpec.absolutePosition);
      if ((fullLength = dataSpec.length) != -1L) {
        secondDataSpecLength2 =
            Math.min(fullLength, dataSpec.absolutePosition + fullLength - splitPosition);
      } else {
        secondDataSpecLength2 = -1L;
      }
      secondDataSpec =
          new DataSpec(
              dataSpec.uri,
              null,
              secondDataSpecPosition,
              secondDataSpecPosition,
              secondDataSpecLength2,
              null,
              0);
    }
    long firstLength;
    if (firstDataSpec != null) {
      firstLength = firstSource.open(firstDataSpec);
    } else {
      firstLength = 0;
    }
    long secondLength;
    if (secondDataSpec != null) {
      secondLength = secondSource.open(secondDataSpec);
    } else {
      secondLength = 0;
    }
    bytesRead = dataSpec.absolutePosition;
    secondOpened = secondDataSpec != null;
    // An unbounded second part makes the total unbounded; otherwise the lengths add, for example
    // 60 + 140 = 200.
    if (secondLength == -1L) {
      return -1L;
    }
    return firstLength + secondLength;
  }

  @Override
  public int read(byte[] buffer, int offset, int max) throws IOException {
    long length;
    int read = 0;
    if ((length = bytesRead) < splitPosition) {
      // Caps the read at the bytes left before the split, so the first source never crosses it.
      // The value fits in an int because it is at most max.
      length = Math.min(max, splitPosition - length);
      read = firstSource.read(buffer, offset, (int) length);
      bytesRead += read;
    }
    if (bytesRead >= splitPosition) {
      // Fills the rest of the buffer after the bytes already read. End of data here returns -1
      // only if nothing came from the first source.
      length = secondOpened ? secondSource.read(buffer, read + offset, max - read) : -1L;
      if (length == -1L) {
        return read == 0 ? -1 : read;
      }
      bytesRead += length;
      read += length;
    }
    return read;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws IOException {
    firstSource.close();
    secondSource.close();
  }
}
