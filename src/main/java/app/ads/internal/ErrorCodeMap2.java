/*
 * Builds a fixed table that turns a MessageMethod ordinal into a case number. Each of the seven
 * slots gets a distinct value from 1 to 7.
 */
package app.ads.internal;

public final class ErrorCodeMap2 {
    public static final int[] ORDINALS;

    // Switch lookup table indexed by constant ordinal.
    static {
        // The result is discarded; the call makes sure the enum class is initialized before the
        // table is filled.
        MessageMethod.values();
        int[] ordinals = new int[7];
        try {
            // For example, a constant with ordinal 3 maps to case 1, and one with ordinal 0 maps
            // to case 6.
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        ORDINALS = ordinals;
    }
}
