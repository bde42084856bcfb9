package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

/**
 * Loads a stream by opening dataSource at the position in positionHolder and passing it through
 * the selected extractor until the load ends or is canceled.
 */
public final class ExtractingLoadable implements LoadTask {

  public final ExtractorMediaPeriod source;

  private final Uri uri;
  private final DataSource dataSource;
  private final ExtractorHolder extractors;
  private final BooleanLatch progressListener;
  private final TimeHolder positionHolder;

  private boolean pendingSeek;
  /**
   * Volatile so that a cancel set from another thread is seen by the read loops.
   */
  private volatile boolean canceled;
  private long seekOffset;
  private long contentLength;

  /**
   * @param source The media period that owns this loadable.
   * @param uri The {@link Uri} of the media stream.
   * @param dataSource The data source to read the media stream.
   * @param extractors The extractors to use to read the data source.
   * @param latch The latch that gates each read.
   */
  public ExtractingLoadable(ExtractorMediaPeriod source, Uri uri, DataSource dataSource,
      ExtractorHolder extractors, BooleanLatch latch) {
    this.source = source;
    this.uri = Objects.requireNonNull(uri);
    this.dataSource = Objects.requireNonNull(dataSource);
    this.extractors = Objects.requireNonNull(extractors);
    progressListener = latch;
    positionHolder = new TimeHolder();
    // A new loadable always seeks the extractor on its first open.
    pendingSeek = true;
    // -1 means the length is unknown.
    contentLength = -1L;
  }

  @Override
  public final void prepare() {
    canceled = true;
  }

  @Override
  public final boolean isDone() {
    return canceled;
  }

  @Override
  public final void waitForCompletion() throws IOException, InterruptedException {
    Extractor extractor;
    // 0 keeps reading, 1 reopens the source at the new position, any other value ends the load.
    int result = 0;

    while (result == 0 && !canceled) {
      BufferedStreamReader input = null;
      try {
        long position = positionHolder.timestamp;
        final long length = dataSource.open(
            new DataSpec(uri, null, position, position, -1L, null, 0));
        contentLength = length;
        // Example: opening at 1000 with 500 bytes left gives a contentLength of 1500, while an
        // unknown length stays -1.
        if (length != -1L) {
          contentLength = position + length;
        }

        input = new BufferedStreamReader(dataSource, position, contentLength);

        extractor = extractors.selectExtractor(input, dataSource.getUri());
        if (pendingSeek) {
          extractor.seek(position, seekOffset);
          pendingSeek = false;
        }

        while (result == 0 && !canceled) {
          // The latch is reset below after each check interval, so reading pauses here until it is
          // opened again.
          progressListener.await();
          result = extractor.read(input, positionHolder);

          // Once more than the check interval has been read past position, the latch is closed and
          // the continue-loading runnable is posted on the source's handler.
          if (input.getPosition() > ExtractorMediaPeriod.getContinueLoadingCheckIntervalBytes(source) + position) {
            position = input.getPosition();
            progressListener.reset();
            ExtractorMediaPeriod.getHandler(source).post(ExtractorMediaPeriod.getContinueLoadingRunnable(source));
          }
        }
      } finally {
        // For 1, positionHolder already holds the extractor's new position and is kept; otherwise
        // the read position is saved so that a later load resumes there.
        if (result == 1) {
          result = 0;
        } else if (input != null) {
          positionHolder.timestamp = input.getPosition();
        }
        // Closed on every pass, even after an exception, before the source is reopened.
        BuildInfo.closeQuietly(dataSource);
      }
    }
  }

  /**
   * Seeks within the stream.
   *
   * @param timeUs The position to read from.
   * @param seekOffset The offset passed to the extractor together with the position.
   */
  public final void seek(long timeUs, long seekOffset) {
    // Takes effect the next time the source is opened.
    positionHolder.timestamp = timeUs;
    this.seekOffset = seekOffset;
    pendingSeek = true;
  }

  /*
   * Returns content length of this content
   */
  public static long getContentLength(ExtractingLoadable t) {
    return t.contentLength;
  }
}
