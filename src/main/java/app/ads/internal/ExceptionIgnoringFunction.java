package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Transformer that takes an exception as input and always returns null.
 */
public final class ExceptionIgnoringFunction implements Transformer {
  public ExceptionIgnoringFunction(AdLoaderBridge source) {}

  @NullableDecl
  @Override
  public final Object apply(@NullableDecl Object input) {
    // Non-Exception input throws ClassCastException. Null input passes, and the result is always
    // null.
    Exception exception = (Exception) input;
    return null;
  }
}
