package app.ads.internal;

/** Lookup table from MessageMethod ordinals to switch case numbers. */
public final class ModeIndexMap {
  public static final int[] INDEX_MAP;

  static {
    // Touching MessageMethod first forces its initialization before the table is filled.
    MessageMethod.values();
    // Indexed by MessageMethod ordinal. A slot left at 0 has no case. Each NoSuchFieldError catch lets one
    // missing constant skip just its own slot.
    INDEX_MAP = new int[7];
    try {
      INDEX_MAP[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      INDEX_MAP[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      INDEX_MAP[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      INDEX_MAP[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      INDEX_MAP[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      INDEX_MAP[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      INDEX_MAP[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
