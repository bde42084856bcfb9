package app.ads.internal;

/**
 * Three-valued flag of the signal messages (false, true, unknown), with the failure value that the
 * signal tasks report. ENUM_FALSE is number 0: the getters fall back to it for unknown numbers.
 */
public enum FieldTypes implements Marker {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_UNKNOWN(2),
    ENUM_FAILURE(3);

    private final int number;

    FieldTypes(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    public static FieldTypes forNumber(int number) {
        for (FieldTypes value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static Predicate verifier() {
        return ProtoEnumValidator.INSTANCE;
    }
}
