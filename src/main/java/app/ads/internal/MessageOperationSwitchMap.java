/*
 * Builds, once at class load, an int table that maps MessageMethod ordinals to switch case
 * numbers.
 */
package app.ads.internal;

/* Switch table indexed by MessageMethod ordinal. */
public final class MessageOperationSwitchMap {
    public static final int[] CASES;

    static {
        // Calling values() loads the enum class before the table is filled.
        MessageMethod.values();
        // The seven slots cover ordinals 0 to 6; a slot that is never set stays 0 and matches no
        // case. For example, ordinal 3 maps to case 1 and ordinal 0 to case 6.
        CASES = new int[7];
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
