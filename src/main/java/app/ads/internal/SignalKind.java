package app.ads.internal;

/**
 * The network connection state a ClientSignals report stores as a number (NetworkReporter maps
 * the platform's detailed network state to it). The first commit gives no numbers: the
 * unspecified one is 0 (the getter's fallback), the others are numbered 1.. in this order.
 */
public enum SignalKind {
    UNSPECIFIED(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3),
    DISCONNECTED(4),
    SUSPENDED(5);

    private final int number;

    SignalKind(int number) {
        this.number = number;
    }

    /** Null for a number no state has. */
    public static SignalKind forNumber(int number) {
        for (SignalKind kind : values()) {
            if (kind.number == number) {
                return kind;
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
