/*
 * Protobuf-style message with a flags field and a mode field. A single default instance is created
 * and registered with GeneratedMessage when the class loads. dynamicMethod serves the message
 * runtime's requests by number.
 */
package app.ads.internal;

public final class ConfigMessage6 extends GeneratedMessage<ConfigMessage6, AdRequestBuilder7>
        implements MessageLiteOrBuilder {
    private int flags;
    /**
     * Each new instance, the default one included, starts with mode 2.
     */
    private int mode = 2;

    private ConfigMessage6() {
    }

    private static final ConfigMessage6 defaultInstance;
    static {
        ConfigMessage6 msg = new ConfigMessage6();
        defaultInstance = msg;
        GeneratedMessage.registerDefaultInstance(ConfigMessage6.class, msg);
    }

    public static ConfigMessage6 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // method is shifted down by one, so 1 gives byte 1, 3 gives the message info, 4 a new
        // instance, 5 a new AdRequestBuilder7 and 6 the default instance; 2 or any other number
        // gives null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new AdRequestBuilder7(null);
            }
            return new ConfigMessage6();
        }
        Object[] objects = {"", "", FieldTypes.verifier()};
        return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
    }
}
