package app.ads.internal;

/**
 * Holds a 7-slot lookup from ordinal (0 to 6) to a case number (1 to 7). MessageMethod.values() runs first
 * because its static block comes earlier in the file.
 */
public final class OrdinalMap4 {
	static
	{
	    MessageMethod.values();
	}
    public static final int[] ordinalMap;

    static {
        // Any slot left unassigned reads as 0, which no case number uses.
        ordinalMap = new int[7];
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
