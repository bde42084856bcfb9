package app.ads.internal;

/**
 * The cellular network generation a NetworkInfoMessage stores as a number (NetworkReporter maps
 * the telephony network type to it). The first commit gives no numbers: the unspecified one is 0
 * (the getter's fallback), the others are numbered 1.. in this order.
 */
public enum CellularType {
    CELLULAR_NETWORK_TYPE_UNSPECIFIED(0),
    TWO_G(1),
    THREE_G(2),
    LTE(3);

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
