/*
 * Message with a flags int, a payload byte string and a nested settings message, built through
 * SignalConfigBuilder from the shared default instance. The static setters write fields directly.
 * Getters return the stored values, except that settings falls back to its default instance when
 * unset. dynamicMethod answers the generic message base by index, and parseFrom reads bytes
 * against DEFAULT_INSTANCE.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.util.Objects;

public final class ConfigProto3
        extends GeneratedMessage<ConfigProto3, SignalConfigBuilder>
        implements MessageLiteOrBuilder {
    private   int flags;
    private ByteString2 payload  = ByteString2.EMPTY;
    private StringConfigMessage2 settings;

    public static SignalConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(ConfigProto3 message, ByteString2 byteString2) {
        message.payload = byteString2;
    }

    public static void setSettings(ConfigProto3 message, StringConfigMessage2 ss) {
        // A null value throws NullPointerException, so getSettings only has to handle the field
        // never having been set.
        Objects.requireNonNull(ss);
        message.settings = ss;
    }

    public static void clearFlags(ConfigProto3 message, int x) {
        message.flags = 0;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    public final StringConfigMessage2 getSettings() {
        StringConfigMessage2 ss = this.settings;
        // An unset field reads as StringConfigMessage2's default instance and is never returned as
        // null.
        return ss == null ? StringConfigMessage2.getDefaultInstance() : ss;
    }

    // Generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(int i,
            Object obj,
            Object obj2) {
        // Indexes are shifted by one: i=1 gives byte 1, i=3 message info, i=4 a new empty message,
        // i=5 a new builder and i=6 the default instance; i=2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigProto3();
            case 4:
                return new SignalConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigProto3 parseFrom(ByteString2 byteString2,
            KeyProvider extensionRegistry)
            throws zzett {
        return parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static ConfigProto3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private  ConfigProto3() {  }

    /**
     * Declared before the static block, so the instance already exists when the block registers
     * it.
     */
    private static final ConfigProto3 DEFAULT_INSTANCE = new ConfigProto3();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigProto3.class, DEFAULT_INSTANCE);
    }
}
