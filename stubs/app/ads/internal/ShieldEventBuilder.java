package app.ads.internal;

/**
 * Stand-in for one event of the outside "ADSHIELD" logging service (see ShieldLogger): it keeps
 * what the reporter sets, and send() sends nothing.
 */
public final class ShieldEventBuilder {
    private final byte[] payload;
    private int eventType;
    private int errorCode;

    ShieldEventBuilder(byte[] payload) {
        this.payload = payload;
    }

    public ShieldEventBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public ShieldEventBuilder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /** The logging service is not rebuilt: nothing is sent. */
    public void send() {
    }
}
