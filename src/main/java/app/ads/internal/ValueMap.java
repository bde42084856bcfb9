/*
 * Static table of seven ints, filled once when the class loads, that maps each index to a distinct
 * position from 1 to 7: 3 to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7. Every slot is
 * set, so no entry keeps the default 0.
 */
package app.ads.internal;

public final class ValueMap {
    public static final int[] ORDER_MAP;

    static {
        // Called first so that MessageMethod is initialised before the table is filled.
        MessageMethod.values();
        ORDER_MAP = new int[7];
        try {
            ORDER_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDER_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDER_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDER_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDER_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDER_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDER_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
