/*
 * Lookup table from a MessageMethod ordinal to a case number from 1 to 7. For example,
 * SWITCH_MAP[3] is 1 and SWITCH_MAP[0] is 6, and unset slots stay 0.
 */
package app.ads.internal;

/**
 * Switch map over the ordinals of MessageMethod.
 */
public final class ErrorCodeIndexMap {

    public static final int[] SWITCH_MAP;

    static {
        // Calling values() first makes sure MessageMethod is initialized before the table is
        // filled. Each store sits in its own try, so a NoSuchFieldError leaves only that one entry
        // at 0.
        MessageMethod.values();
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
