package app.ads.internal;

/**
 * The audio side's decoder-initialized event: it carries its values to the handler's thread, but the dispatcher's listener has no slot for
 * it, so running it changes nothing.
 */
public final class DecoderInitializedTask implements Runnable {
  public final EventDispatcher owner;
  public final String decoderName;
  public final long initializedTimestampMs;
  public final long initializationDurationMs;

  public DecoderInitializedTask(EventDispatcher owner, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    this.owner = owner;
    this.decoderName = decoderName;
    this.initializedTimestampMs = initializedTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }

  @Override
  public final void run() {
  }
}
