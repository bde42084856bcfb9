package app.ads.internal;

/**
 * How a signal payload in a CsiEventMessage was produced (SignalsAdapter: DG, PayloadCipher: the
 * hybrid encryption). The first commit gives no numbers: they are numbered 1.. in this order (0 is
 * unused).
 */
public enum OptionSet {
    DG(1),
    TINK_HYBRID(2);

    private final int number;

    OptionSet(int number) {
        this.number = number;
    }

    /** Null for a number no option has. */
    public static OptionSet find(int number) {
        for (OptionSet option : values()) {
            if (option.number == number) {
                return option;
            }
        }
        return null;
    }

    public static Predicate verifier() {
        return NonNullIntPredicate.INSTANCE;
    }

    public final int getNumber() {
        return this.number;
    }
}
