package app.ads.internal;

public final class ArrayChecker {
  /** Throws NullPointerException naming the index of the first null among the first length elements. */
  public static Object[] checkElementsNotNull(Object[] array, int length) {
    for (int i = 0; i < length; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return array;
  }
}
