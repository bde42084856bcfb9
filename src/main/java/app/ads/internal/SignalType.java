package app.ads.internal;

/**
 * Enum of ClientSignals' repeated signal ids (and ProtoSignalConfig's type field). No constant of it
 * is named anywhere in the first commit, so it holds only the value an unknown number reads as.
 */
public enum SignalType {
    // ProtoSignalConfig's type is the curve of an ECIES key (ProtoConversions.toCurve); chosen numbers.
    NIST_P256(2),
    NIST_P384(3),
    NIST_P521(4),
    UNRECOGNIZED(-1);

    private final int number;

    SignalType(int number) {
        this.number = number;
    }

    /** Null for a number no constant has (UNRECOGNIZED is never returned). */
    public static SignalType forNumber(int number) {
        for (SignalType type : values()) {
            if (type != UNRECOGNIZED && type.number == number) {
                return type;
            }
        }
        return null;
    }

    /** Accepts only numbers that forNumber maps to a constant. */
    public static Predicate internalGetValueChecker() {
        return number -> forNumber(number) != null;
    }

    public final int getNumber() {
        return this.number;
    }
}
