package app.ads.internal;

import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class StringUtils {

  private static final Logger logger = Logger.getLogger(StringUtils.class.getName());
  private static final NullableHolder nullHolder = new NullableHolder(null);

  /**
   * Returns {@code true} if the given string is null or is the empty string.
   */
  public static boolean isNullOrEmpty(@NullableDecl String string) {
    return string == null || string.isEmpty();
  }

  /**
   * Returns the given string, or {@code ""} if {@code string} is {@code null}.
   *
   * @param string the string to test and possibly return
   * @return {@code string}, or {@code ""} if {@code string} is {@code null}
   */
  public static String nullToEmpty(@NullableDecl String string) {
    return (string == null) ? "" : string;
  }

  private StringUtils() {}
}
