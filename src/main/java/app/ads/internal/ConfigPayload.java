/*
 * Message type holding two sub-messages, a PrfKeyMessage config and a ConfigProto options, and
 * parsed from bytes by the GeneratedMessage runtime. One default instance is created and
 * registered in the static block. dynamicMethod supplies the runtime with that instance, new
 * instances, and builders. The getters substitute the sub-messages' default instances when a field
 * is unset.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class ConfigPayload extends GeneratedMessage<ConfigPayload, MessageBuilder2> implements MessageLiteOrBuilder {
    private static final ConfigPayload DEFAULT_INSTANCE;
    private PrfKeyMessage config_;
    private ConfigProto options_;

    private ConfigPayload() {
    }

    public static ConfigPayload parseFrom(ByteString2 byteCodec, KeyProvider keyProvider) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteCodec, keyProvider);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one before matching. Code 1 returns the byte 1, 3 the message
        // info, 4 a new instance, 5 a new MessageBuilder2, and 6 the default instance. Code 2 and
        // any other value return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ConfigPayload();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder2(null);
        }
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final PrfKeyMessage getConfig() {
        PrfKeyMessage keyFormatProto = this.config_;
        // Never returns null: an unset config yields PrfKeyMessage's default instance, so unset
        // and default values look the same here.
        return keyFormatProto == null ? PrfKeyMessage.getDefaultInstance() : keyFormatProto;
    }

    public final ConfigProto getOptions() {
        ConfigProto constraintsProto = this.options_;
        return constraintsProto == null ? ConfigProto.getDefaultInstance() : constraintsProto;
    }

    public static ConfigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is in place before parseFrom passes
        // it to the runtime.
        ConfigPayload settings = new ConfigPayload();
        DEFAULT_INSTANCE = settings;
        GeneratedMessage.registerDefaultInstance(ConfigPayload.class, settings);
    }
}
