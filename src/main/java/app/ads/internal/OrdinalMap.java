/*
 * Holds a fixed seven-slot int table that is filled once in the static initializer. Each slot is
 * written inside its own NoSuchFieldError handler, and slots 0 to 6 together receive each of the
 * values 1 to 7 once.
 */
package app.ads.internal;

public final class OrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Calling values() makes sure MessageMethod is initialized before the table is built; the
        // returned array is discarded.
        MessageMethod.values();
        int[] iArr = new int[7];
        ordinalMap = iArr;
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
