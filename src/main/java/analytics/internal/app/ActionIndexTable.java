/*
 * Builds a seven-slot lookup table once, when the class loads, after first calling
 * EnumNumbers.getDigits(). The values 1 to 7 are placed in a fixed order.
 */
package analytics.internal.app;

public final class ActionIndexTable {
    /**
     * Example lookups: indexMap[3] is 1, indexMap[0] is 6 and indexMap[1] is 7; all seven slots
     * are written, so none stays 0.
     */
    public static final int[] indexMap;

    static {
        EnumNumbers.getDigits();
        int[] iArr = new int[7];
        indexMap = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError ignored4) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError ignored5) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError ignored6) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError ignored7) {
        }
    }
}
