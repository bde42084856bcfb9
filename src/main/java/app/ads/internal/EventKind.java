package app.ads.internal;

/**
 * Enum field of EventInfo: the type of the device identifier (AdvertisingIdFetcher sets the
 * advertising ID's type next to the ID; SignalPayloadCollector reads both), the first commit's
 * DeviceIdentifierType. UNRECOGNIZED is what an unknown number reads as.
 */
public enum EventKind {
    DEVICE_IDENTIFIER_ANDROID_AD_ID(1), // chosen number: the tree names none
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
