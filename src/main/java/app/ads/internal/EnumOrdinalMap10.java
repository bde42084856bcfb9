/*
 * Builds a lookup table, once when the class loads, that turns a MessageMethod ordinal into a
 * switch case number.
 */
package app.ads.internal;

public final class EnumOrdinalMap10 {
    public static final int[] ordinalMap;

    static {
        // Calling values() first makes sure MessageMethod is initialized before the table is
        // filled.
        MessageMethod.values();
        // Maps MessageMethod ordinals to switch case numbers 1 to 7; a zero entry would mean no
        // case.
        ordinalMap = new int[7];
        // Each store sits in its own try, so a NoSuchFieldError leaves only that entry at zero
        // while the rest still fill; for example, ordinal 3 gets case 1.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {

        }
    }
}
