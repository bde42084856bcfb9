package app.ads.internal;

/** Receives log messages keyed by an {@link ActionKey}. */
public interface LogSink {
  /**
   * Only errors carry a Throwable; the other levels take a message alone.
   */
  void logError(ActionKey key, String message, Throwable optionalTr);

  void logWarning(ActionKey key, String message);

  void logInfo(ActionKey key, String message);

  void logDebug(ActionKey key, String message);
}
