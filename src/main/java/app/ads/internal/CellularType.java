package app.ads.internal;

/**
 * The cellular network type a NetworkInfoMessage stores as a number. The first commit names one
 * value, the unspecified one (0, the getter's fallback); no other type is set anywhere.
 */
public enum CellularType {
    CELLULAR_NETWORK_TYPE_UNSPECIFIED(0);

    private final int number;

    CellularType(int number) {
        this.number = number;
    }

    /** Null for a number no type has. */
    public static CellularType forNumber(int number) {
        for (CellularType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    /** Accepts only numbers that forNumber maps to a constant. */
    public static Predicate internalGetVerifier() {
        return number -> forNumber(number) != null;
    }

    public final int getNumber() {
        return this.number;
    }
}
