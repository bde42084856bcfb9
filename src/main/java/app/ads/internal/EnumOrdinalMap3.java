/*
 * The table is built once, when the class is loaded, after MessageMethod.values() has been called.
 */
package app.ads.internal;

// Lookup table from enum ordinal to switch case index.
public final class EnumOrdinalMap3 {
    public static final int[] ordinalIndex;

    static {
        MessageMethod.values();
        // There are seven slots, indexed 0 to 6, and each gets a different case number from 1 to
        // 7; for example ordinal 3 maps to case 1 and ordinal 0 to case 6. Each assignment sits in
        // its own try block, and the catch blocks are empty.
        ordinalIndex = new int[7];

        try {
            ordinalIndex[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
