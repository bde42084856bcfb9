// Stand-in for one event of the outside "ADSHIELD" logging service (it goes nowhere).
package app.ads.internal;

/**
 * Stand-in for one event of the outside "ADSHIELD" logging service (see ShieldLogger): the
 * service is not rebuilt, so what the reporter sets goes nowhere and send() sends nothing.
 */
public final class ShieldEventBuilder {

    ShieldEventBuilder(byte[] payload) {
    }

    public ShieldEventBuilder setEventType(int eventType) {
        return this;
    }

    public ShieldEventBuilder setErrorCode(int errorCode) {
        return this;
    }

    /** The logging service is not rebuilt: nothing is sent. */
    public void send() {
    }
}
