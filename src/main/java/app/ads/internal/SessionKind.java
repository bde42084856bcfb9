package app.ads.internal;

/**
 * Enum of SessionConfig's kind field. No constant of it is named anywhere in the first commit, so it holds only the
 * value an unknown number reads as.
 */
public enum SessionKind {
    UNRECOGNIZED(-1);

    private final int number;

    SessionKind(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** Null for a number no constant has (UNRECOGNIZED is never returned). */
    public static SessionKind forNumber(int number) {
        for (SessionKind value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }

    /** Accepts only numbers that forNumber maps to a constant. */
    public static Predicate internalGetVerifier() {
        return number -> forNumber(number) != null;
    }
}
