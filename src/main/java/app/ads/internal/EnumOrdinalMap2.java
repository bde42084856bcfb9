/*
 * Static table of seven int slots, filled once when the class initializes, used for lookups by
 * index.
 */
package app.ads.internal;

public final class EnumOrdinalMap2 {
    public static final int[] ordinalMap;

    static {
        // Calling values() first makes sure the MessageMethod enum is initialized before the table
        // is filled.
        MessageMethod.values();
        int[] iArr = new int[7];
        ordinalMap = iArr;
        // Resulting table: index 0 holds 6, 1 holds 7, 2 holds 3, 3 holds 1, 4 holds 2, 5 holds 4
        // and 6 holds 5, so every index holds a distinct nonzero value.
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
