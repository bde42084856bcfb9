package app.ads.internal;

/** Reports the durations of a source. */
public interface DurationSource {
  /**
   * Checks if the source is ready.
   *
   * @return Whether the source is ready.
   */
  boolean isReady();

  /**
   * Gets the total duration of the source.
   *
   * @return The total duration.
   */
  long getDuration();

  /**
   * Gets the buffered duration from the given position.
   *
   * @param position The position to measure from.
   * @return The buffered duration.
   */
  long getBufferedDuration(long position);
}
