/*
 * Defines a message type with no fields on the GeneratedMessage runtime. A single default instance
 * is created and registered when the class loads. Parsing, building and schema lookup all go
 * through dynamicMethod.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class ConfigMessage10 extends GeneratedMessage<ConfigMessage10, SignalConfigBuilder2> implements MessageLiteOrBuilder {
    private static final ConfigMessage10 DEFAULT_INSTANCE;

    /**
     * Parses data using the shared default instance as the starting prototype, and declares zzett
     * for input that cannot be parsed.
     */
    public static ConfigMessage10 parseFrom(ByteString2 data, KeyProvider extensionRegistry) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        ConfigMessage10 configMessage101 = new ConfigMessage10();
        DEFAULT_INSTANCE = configMessage101;
        // The same object is stored in DEFAULT_INSTANCE and registered for the class, so
        // parseFrom, getDefaultInstance and dynamicMethod case 5 all return or start from one
        // instance.
        GeneratedMessage.registerDefaultInstance(ConfigMessage10.class, configMessage101);
    }

    private ConfigMessage10() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The switch index is the method code minus one. Case 0 returns the byte 1 and case 2
        // returns schema info with no field objects. Cases 3, 4 and 5 return a new instance, a new
        // builder and the shared default. Any other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new ConfigMessage10();
            case 4:
                return new SignalConfigBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
