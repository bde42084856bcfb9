/*
 * Holds a table from enum ordinals to switch case numbers, filled once when the class loads. Each
 * slot is written in its own try block that swallows NoSuchFieldError. If one assignment fails,
 * that slot stays 0 and the remaining slots are still filled.
 */
package analytics.internal.app;

public final class EnumSwitchMap {
    public static final int[] ORDINAL_MAP;

    static {
        EnumNumbers.getDigits();
        // Seven slots, indexes 0 to 6, each given a distinct value from 1 to 7; for example, index
        // 3 maps to 1 and index 0 to 6.
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
