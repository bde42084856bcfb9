/*
 * Defines a message type with one shared default instance, registered with GeneratedMessage when
 * the class loads, and answers dynamicMethod requests by numeric code.
 */
package app.ads.internal;

public final class AdMessage extends GeneratedMessage<AdMessage, ConfigBuilder7> implements MessageLiteOrBuilder, Marker {
    private static final AdMessage defaultInstance;
    private int bitField;
    private ConfigMessage6 firstMessage;
    private SubMessageB secondMessage;

    private AdMessage() {}

    public static AdMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        defaultInstance = new AdMessage();
        GeneratedMessage.registerDefaultInstance(AdMessage.class, defaultInstance);
    }

    @Override
    public Object dynamicMethod(int type, Object default0, Object default1) {
        // Codes are shifted down by one: 1 returns byte 1, 3 builds message info from the default
        // instance and a three-entry array, 4 a new instance, 5 a new builder, 6 the default
        // instance; 2 and any other code fall through to null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = new Object[]{"", "", ""};
                return newMessageInfo(defaultInstance, "", info);
            case 3:
                return new AdMessage();
            case 4:
                return new ConfigBuilder7(null);
            case 5:
                return defaultInstance;
        }
        return null;
    }
}
