package app.ads.internal;

/**
 * The audio side's buffer-underrun event: it carries its values to the handler's thread, but the dispatcher's listener has no slot for
 * it, so running it changes nothing.
 */
public final class UnderrunTask implements Runnable {
  public final EventDispatcher owner;
  public final int bufferSize;
  public final long bufferSizeMs;
  public final long elapsedSinceLastFeedMs;

  public UnderrunTask(EventDispatcher owner, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    this.owner = owner;
    this.bufferSize = bufferSize;
    this.bufferSizeMs = bufferSizeMs;
    this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
  }

  @Override
  public final void run() {
  }
}
