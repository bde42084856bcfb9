package app.ads.internal;

/**
 * Static methods to assist with HTTP header manipulation.
 */
public final class HeaderUtil {

  /**
   * Maps an ASCII letter of either case to 0..25; any other character maps to 26 or above.
   */
  private static int toLowerAlphaIndex(char charFromA) {
    // Example: 'C' | 32 is 'c', and 'c' - 'a' is 2. For '-' (45), 45 - 97 wraps as a char to
    // 65484, which is far above 25.
    return ((char) ((charFromA | 32) - ((char) ('a'))));
  }

  /**
   * Compares {@code lowercase} with "content-length", ignoring the case of ASCII letters. The
   * first argument is not used.
   */
  public static boolean contentLengthEquals(CharSequence processed, CharSequence lowercase) {
    int length = "content-length".length();

    // Identity shortcut for the same literal instance. Equal but distinct strings fall through to
    // the loop.
    if (lowercase == "content-length") {
      return true;
    }

    if (length != lowercase.length()) {
      return false;
    }

    for (int i = 0; i < length; i++) {
      char processedChar = "content-length".charAt(i);
      char lowerCharFromA = lowercase.charAt(i);

      if (processedChar != lowerCharFromA) {
        // Unequal characters still match when they are the same letter in different case. An index
        // of 26 or more means a non-letter, so '-' must match exactly.
        int index = toLowerAlphaIndex(processedChar);
        if (index >= 26 || index != toLowerAlphaIndex(lowerCharFromA)) {
          return false;
        }
      }
    }

    return true;
  }
}
