/*
 * Each call builds a fresh array holding one through seven.
 */
package analytics.internal.app;

public final class EnumNumbers {

  public static int[] getDigits() {
    return new int[] {1, 2, 3, 4, 5, 6, 7};
  }
}
