/*
 * Builds a seven-slot table that maps ordinals to case labels, once, when the class loads.
 */
package app.ads.internal;

// Switch-case lookup table indexed by ordinal.
public final class OrdinalMap2 {
  public static final int[] ordinals;

  static {
    // Calling values() makes MessageMethod initialize first; the returned array is discarded.
    MessageMethod.values();
    // Each index from 0 to 6 gets a distinct label from 1 to 7; for example, index 0 holds 6.
    ordinals = new int[7];
    try {
      ordinals[3] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinals[4] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinals[2] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinals[5] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinals[6] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinals[0] = 6;
    } catch (NoSuchFieldError e) {
    }

    try {
      ordinals[1] = 7;
    } catch (NoSuchFieldError e) {
    }

  }
}
