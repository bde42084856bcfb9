package app.ads.internal;

/**
 * Signal timeouts in milliseconds. Chosen: the key is the constant's name and the default 1000.
 */
public final class SignalFlags {
    public static final Flag2<Long> touchSignalTimeout = Flag2.forLong("touchSignalTimeout", 1000);

    private SignalFlags() {
    }
}
