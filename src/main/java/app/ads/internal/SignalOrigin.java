package app.ads.internal;

/**
 * Enum of AdRequestSignals2's origin field (a keyset key's output prefix kind). No constant of it
 * is named anywhere in the first commit, so it holds only the value an unknown number reads as.
 */
public enum SignalOrigin {
    UNRECOGNIZED(-1);

    private final int number;

    SignalOrigin(int number) {
        this.number = number;
    }

    /** Null for a number no constant has (UNRECOGNIZED is never returned). */
    public static SignalOrigin forNumber(int number) {
        for (SignalOrigin value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
