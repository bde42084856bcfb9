/*
 * Message holding a string, a millisecond timestamp and a boolean, each paired with a presence bit
 * in bitField. A single shared default instance is created and registered when the class loads.
 * newBuilder derives builders from it, and dynamicMethod answers the numbered requests of the
 * message base class.
 */
package app.ads.internal;

/**
 * Internal protobuf-lite message holding a string value, a timestamp and a flag.
 */
public final class SignalMessage extends GeneratedMessage<SignalMessage, PayloadBuilder> implements MessageLiteOrBuilder {
    private static final SignalMessage DEFAULT_INSTANCE;

    static {
        SignalMessage messageLite = new SignalMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessage.registerDefaultInstance(SignalMessage.class, messageLite);
    }

    private int bitField;
    private boolean enabled;
    private String stringValue = "";
    private long timestampMillis;
    
    private SignalMessage() {
        // Private constructor for singleton default instance
    }
    
    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 returns byte 1, 2 and any unlisted code return null, 3
        // builds message info from the default instance, 4 a fresh message, 5 a new PayloadBuilder
        // and 6 the default instance.
        int methodIndex = methodToInvoke - 1;
        switch (methodIndex) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalMessage();
            case 4:
                return new PayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
    
    public static PayloadBuilder newBuilder() {
        // The cast relies on newBuilderForType on the default instance returning a PayloadBuilder.
        return (PayloadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }
    
    /**
     * Set the enabled flag (internal use only).
     */
    public static void setEnabled(SignalMessage instance, boolean value) {
        // Presence bits are 1 for the string, 2 for the timestamp and 4 for this flag; for
        // example, setting the string and then the flag leaves bitField at 5.
        instance.bitField |= 4;
        instance.enabled = value;
    }
    
    /**
     * Set the string value (internal use only).
     */
    public static void setStringValue(SignalMessage instance, String value) {
        instance.bitField |= 1;
        instance.stringValue = value;
    }
    
    /**
     * Set the timestamp in milliseconds (internal use only).
     */
    public static void setTimestampMillis(SignalMessage instance, long value) {
        instance.bitField |= 2;
        instance.timestampMillis = value;
    }
}
