package app.ads.internal;

/**
 * Enum of ProtoSignalConfig's and AdRequestSignals2's format field. No constant of it is named anywhere in the first
 * commit, so it holds only the value an unknown number reads as.
 */
public enum SignalFormat {
    // ProtoSignalConfig's format is the HKDF hash of an ECIES key (ProtoConversions.toHashType); chosen numbers,
    // as ResponseStatus's.
    SHA1(1),
    SHA256(3),
    SHA512(4),
    UNRECOGNIZED(-1);

    private final int number;

    SignalFormat(int number) {
        this.number = number;
    }

    /** Null for a number no constant has (UNRECOGNIZED is never returned). */
    public static SignalFormat forNumber(int number) {
        for (SignalFormat value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
