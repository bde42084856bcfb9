/*
 * Fills a static table so that slots 0 to 6 each hold one of the values 1 to 7, after first
 * calling EnumNumbers.getDigits().
 */
package analytics.internal.app;

// Lookup table indexed by enum ordinal.
public final class EnumOrdinalMap {
  public static final int[] ORDINAL_MAP;

  static {
    EnumNumbers.getDigits();
    ORDINAL_MAP = new int[7];
    // Each store has its own NoSuchFieldError handler, so a failed entry leaves the others filled
    // and its own slot at 0.
    try {
      ORDINAL_MAP[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[4] = 2;
    } catch (NoSuchFieldError e2) {
    }
    try {
      ORDINAL_MAP[2] = 3;
    } catch (NoSuchFieldError e3) {
    }
    try {
      ORDINAL_MAP[5] = 4;
    } catch (NoSuchFieldError e4) {
    }
    try {
      ORDINAL_MAP[6] = 5;
    } catch (NoSuchFieldError e5) {
    }
    try {
      ORDINAL_MAP[0] = 6;
    } catch (NoSuchFieldError e6) {
    }
    try {
      ORDINAL_MAP[1] = 7;
    } catch (NoSuchFieldError e7) {
    }
  }

}
