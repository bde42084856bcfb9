/*
 * Builds the same seven-entry table as AdFormatMap in the static initializer, after touching
 * MessageMethod.values(): indices 3, 4, 2, 5, 6, 0 and 1 receive 1 through 7 in that order.
 */
package app.ads.internal;

public final class ErrorCodeMap4 {
    public static final int[] codeMap;

    static {
        MessageMethod.values();
        // For example codeMap[2] is 3 and codeMap[1] is 7, and no slot is left at 0.
        codeMap = new int[7];

        try {
            codeMap[3] = 1;
        } catch (NoSuchFieldError ignored5) {
        }

        try {
            codeMap[4] = 2;
        } catch (NoSuchFieldError ignored4) {
        }

        try {
            codeMap[2] = 3;
        } catch (NoSuchFieldError ignored3) {
        }

        try {
            codeMap[5] = 4;
        } catch (NoSuchFieldError ignored2) {
        }

        try {
            codeMap[6] = 5;
        } catch (NoSuchFieldError ignored1) {
        }

        try {
            codeMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            codeMap[1] = 7;
        } catch (NoSuchFieldError ignored0) {
        }
    }
}
