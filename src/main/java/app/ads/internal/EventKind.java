package app.ads.internal;

/**
 * Enum field of EventInfo that only EventBuilder3's uncalled setEnumField1 names. No constant of it
 * is named anywhere in the first commit, so it holds only the value an unknown number reads as.
 */
public enum EventKind {
    UNRECOGNIZED(-1);

    private final int number;

    EventKind(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    public static EventKind forNumber(int number) {
        for (EventKind kind : values()) {
            if (kind != UNRECOGNIZED && kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
