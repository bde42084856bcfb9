package app.ads.internal;

public interface ErrorLogger {
  void logError(Throwable th, String str);

  /**
   * Unlike logError, this also takes a float argument.
   */
  void logWarning(Throwable th, String str, float f);
}
