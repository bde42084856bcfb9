/*
 * Static lookup table that maps indices 0 to 6 to case numbers 1 to 7, filled once at class load.
 */
package app.ads.internal;

public final class EnumOrdinalMap5 {
    public static final int[] switchMap;

    static {
        // values() forces MessageMethod to be initialized before the table is filled.
        MessageMethod.values();
        // Every slot is filled with a distinct label: index 3 maps to 1, index 4 to 2, and so on
        // down to index 0 mapping to 6 and index 1 to 7.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
