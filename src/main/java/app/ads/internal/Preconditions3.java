package app.ads.internal;

import android.text.TextUtils;

/** Collection of common check* type methods */
public final class Preconditions3 {

  /**
   * Checks if an expression return true or false
   *
   * @param expression to be evaluated
   * @throws IllegalArgumentException if expression is false
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Checks if an expression return true or false
   *
   * @param expression String expression to be evaluated
   * @param errorMessage Error message
   * @throws IllegalArgumentException if expression is false
   */
  public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      // The message must be a String or null. Any other type fails the cast with
      // ClassCastException.
      throw new IllegalArgumentException((String) errorMessage);
    }
  }

  /**
   * Checks index within limits, If validation fails, throw an exception
   *
   * @param index index to check
   * @param start unused
   * @param size exclusive upper bound of the range
   * @throws IndexOutOfBoundsException if index out of bounds
   */
  public static int checkElementIndex(int index, int start, int size) {
    // The valid range is 0 inclusive to size exclusive. A size of zero or less rejects every
    // index.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return 0;
  }

  /**
   * Checks if an expression return true or false
   *
   * @param expression to be evaluated
   * @throws IllegalStateException if expression is false
   */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /**
   * Checks if a String is not empty or null
   *
   * @param string String expression to be evaluated
   * @return the string if valid
   * @throws IllegalArgumentException if String is empty
   */
  public static String checkNotEmpty(String string) {
    // Both null and empty fail. Whitespace-only strings pass and are returned as given.
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException();
    }
    return string;
  }

  /**
   * Checks if an expression return true or false
   *
   * @param expression to be evaluated
   * @param errorMessage Error Message
   * @throws IllegalStateException if expression is false
   */
  public static void checkStateWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      // As above, a message that is neither a String nor null throws ClassCastException instead.
      throw new IllegalStateException((String) errorMessage);
    }
  }
}
