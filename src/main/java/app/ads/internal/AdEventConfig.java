/*
 * Holds a message with a nested config message, an int flags field and two byte-string fields,
 * built on the generated-message base class. One default instance is created and registered in the
 * static initializer, and newBuilder and parseFrom both start from it. The static setters write
 * fields directly on the message passed to them rather than returning a new one. getConfig never
 * returns null because it falls back to the nested type's default instance when no config has been
 * set.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class AdEventConfig extends GeneratedMessage<AdEventConfig, AdSizeBuilder> implements MessageLiteOrBuilder {
    private static final AdEventConfig DEFAULT_INSTANCE;
    private ProtoMessageV2 config;
    private int flags;
    private ByteString2 payload;
    private ByteString2 extras;

    /**
     * Both byte-string fields start as the shared empty value, so their getters never return null
     * on a fresh message; config stays null until setConfig is called.
     */
    private AdEventConfig() {
        ByteString2 empty = ByteString2.EMPTY;
        this.extras = empty;
        this.payload = empty;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The base class passes a 1-based operation index, so method 1 maps to case 0 and method 6
        // to case 5; method 2 and any index outside 1 to 6 return null.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AdEventConfig();
            case 4:
                return new AdSizeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void clearFlags(AdEventConfig message, int value) {
        message.flags = value;
    }

    public static void setExtras(AdEventConfig message, ByteString2 extras) {
        message.extras = extras;
    }

    public static void setPayload(AdEventConfig message, ByteString2 payload) {
        message.payload = payload;
    }

    public static void setConfig(AdEventConfig message, ProtoMessageV2 config) {
        // getClass() throws NullPointerException on a null argument, so config can never be stored
        // as null through this setter.
        config.getClass();
        message.config = config;
    }

    public final ProtoMessageV2 getConfig() {
        ProtoMessageV2 current = this.config;
        if (current == null)
            current = ProtoMessageV2.getDefaultInstance();

        return current;
    }

    public static AdEventConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdEventConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteString2 getExtras() {
        return this.extras;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    public static AdEventConfig parseFrom(ByteString2 data, KeyProvider registry) throws zzett {
        return (AdEventConfig)parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AdSizeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // The instance is assigned to DEFAULT_INSTANCE before registration, so the field is
        // already non-null when the registry or case 5 of dynamicMethod reads it.
        AdEventConfig instance = new AdEventConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdEventConfig.class, instance);
    }
}
