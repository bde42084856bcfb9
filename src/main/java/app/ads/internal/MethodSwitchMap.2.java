/*
 * Builds, once at class load, a lookup array that turns a MessageMethod ordinal into the case
 * number 1 to 7 used by a switch.
 */
package app.ads.internal;

// Switch table indexed by MessageMethod ordinal.
public final class MethodSwitchMap {
    public static final int[] methodCases;

    static {
        MessageMethod.allValues();
        // Seven slots, one per ordinal; for example, ordinal 3 maps to case 1 and ordinal 0 to
        // case 6, while any slot left unset would read 0.
        methodCases = new int[7];
        try {
            methodCases[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodCases[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodCases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodCases[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodCases[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodCases[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodCases[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
