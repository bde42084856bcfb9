package app.ads.internal;

/**
 * What a key's material is: the kind each key manager reports for its keys, and the kind a key's
 * data message (ConfigMessage3) stores as a number. The first commit gives no numbers: they are
 * numbered 0.. in declaration order; UNRECOGNIZED stands for a stored number no kind has.
 */
public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL(0),
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4),
    UNRECOGNIZED(-1);

    private final int number;

    KeyMaterialType(int number) {
        this.number = number;
    }

    /** Null for a number no kind has. */
    public static KeyMaterialType forNumber(int number) {
        for (KeyMaterialType type : values()) {
            if (type.number == number && type != UNRECOGNIZED) {
                return type;
            }
        }
        return null;
    }

    public final int getNumber() {
        return this.number;
    }
}
