package analytics.internal.app;

/**
 * The message enum that ValidTypeFilter checks stored numbers against. Chosen: the tree names no
 * constant of it but the unset one, UNKNOWN (0).
 */
public enum EnumLookup {
    UNKNOWN(0);

    private final int number;

    EnumLookup(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    public static EnumLookup forNumber(int number) {
        for (EnumLookup value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
