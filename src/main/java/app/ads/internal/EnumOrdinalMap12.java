/*
 * Builds a fixed seven-slot table that maps MessageMethod ordinals to case numbers 1 through 7.
 */
package app.ads.internal;

public final class EnumOrdinalMap12 {

  // Case numbers for switches over MessageMethod, indexed by ordinal.
  public static final int[] ORDINAL_MAP;

  static {
    MessageMethod.values();
    // Seven slots, one per assignment below. For example, ordinal 3 maps to case 1 and ordinal 0
    // maps to case 6. Unset slots would read as 0.
    ORDINAL_MAP = new int[7];
    try {
      ORDINAL_MAP[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
