package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Argument checks of the ads collections and futures, with messages built by format. */
public final class IndexChecker {
  private IndexChecker() {}

  public static <T> T checkNotNull(T reference, String template, @NullableDecl Object... args) {
    if (reference == null) {
      throw new NullPointerException(format(template, args));
    }
    return reference;
  }

  /** index must lie in [0, size). */
  public static int checkElementIndex(int index, int size, String desc) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(
          format("%s (%s) must be in [0, %s)", desc, index, size));
    }
    return index;
  }

  public static int checkIndex(int index, int size, String desc) {
    return checkElementIndex(index, size, desc);
  }

  /** index must lie in [0, size]. */
  public static int checkPositionIndex(int index, int size, String desc) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(
          format("%s (%s) must be in [0, %s]", desc, index, size));
    }
    return index;
  }

  /** [start, end) must lie within [0, size]. */
  public static void checkRange(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
          format("range [%s, %s) must lie within [0, %s]", start, end, size));
    }
  }

  /** Puts each argument in place of the next %s; arguments left over are appended in brackets. */
  public static String format(String template, @NullableDecl Object... args) {
    if (args == null) {
      args = new Object[] {"(Object[])null"};
    }
    StringBuilder builder = new StringBuilder(String.valueOf(template));
    int at = 0;
    int i = 0;
    for (; i < args.length; i++) {
      int found = builder.indexOf("%s", at);
      if (found < 0) {
        break;
      }
      String value = String.valueOf(args[i]);
      builder.replace(found, found + 2, value);
      at = found + value.length();
    }
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
