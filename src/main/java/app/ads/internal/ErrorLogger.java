package app.ads.internal;

public interface ErrorLogger {
  void logError(Throwable th, String str);

  /**
   * Unlike logError, this also takes a float argument.
   */
  void logWarning(Throwable th, String str, float f);

  /** The ad loaders' failure log: the error code, the failure and where it happened. */
  static void log(int errorCode, Throwable failure, String origin) {
    Logger3.warn(origin + " failed with error code " + errorCode, failure);
  }
}
