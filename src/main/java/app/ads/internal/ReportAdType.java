package app.ads.internal;

/**
 * The kind of a safe-browsing report (ServerResponse's first field): SafeBrowsingReporter starts
 * every report as OCTAGON_AD and switches it to OCTAGON_AD_SB_MATCH once a resource matched. The
 * first commit gives no numbers: they are 1, 2 in this order.
 */
public enum ReportAdType {
    OCTAGON_AD(1),
    OCTAGON_AD_SB_MATCH(2);

    private final int number;

    ReportAdType(int number) {
        this.number = number;
    }

    /** Null for a number no kind has. */
    public static ReportAdType forNumber(int number) {
        for (ReportAdType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    /** Accepts only numbers that forNumber maps to a constant. */
    public static Predicate internalValueMap() {
        return number -> forNumber(number) != null;
    }

    public final int getNumber() {
        return this.number;
    }
}
