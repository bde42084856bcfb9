/*
 * Fills a seven-slot table once, at class load, with the values 1 to 7 at fixed indices; for
 * example index 3 holds 1 and index 0 holds 6.
 */
package app.ads.internal;

// Maps enum ordinals to the case indices used by generated switches.
public final class OrdinalSwitchMap {
  public static final int[] ORDINAL_MAP;

  static {
    // Calling values() initializes MessageMethod before the table is built.
    MessageMethod.values();
    int[] ordinals = new int[7];
    ORDINAL_MAP = ordinals;
    try {
      ordinals[3] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ORDINAL_MAP[4] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ORDINAL_MAP[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ORDINAL_MAP[5] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ORDINAL_MAP[6] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ORDINAL_MAP[0] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ORDINAL_MAP[1] = 7;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
