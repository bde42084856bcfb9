/*
 * A protobuf-style message holding an optional AdEventMessage and two byte strings, backed by one
 * default instance that is registered at class load. parseFrom passes that default to
 * GeneratedMessage as the prototype. dynamicMethod answers the base class's numbered requests for
 * new instances, builders, message info and the default. getInnerMessage substitutes the default
 * AdEventMessage when the field is null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class ConfigProto2 extends GeneratedMessage<ConfigProto2, SignalRequest> implements MessageLiteOrBuilder {

    public static ConfigProto2 parseFrom(
            ByteString2 data,
            KeyProvider extensionRegistry)
            throws zzett {

        return GeneratedMessage.parseFrom(
                ConfigProto2.DEFAULT_INSTANCE,
                data,
                extensionRegistry
        );
    }

    private static final ConfigProto2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigProto2();
        // Registration happens during class initialization, so the default is known to the base
        // class before any parseFrom call.
        GeneratedMessage.registerDefaultInstance(ConfigProto2.class, ConfigProto2.DEFAULT_INSTANCE);
    }

    public static ConfigProto2 getDefaultInstance() {
        return ConfigProto2.DEFAULT_INSTANCE;
    }

    private int bitField;

    private ConfigProto2() {
        this.firstBytes = ByteString2.EMPTY;
        // Both fields start out sharing the same ByteString2.EMPTY instance.
        this.secondBytes = firstBytes;
    }

    public final AdEventMessage getInnerMessage() {
        return innerMessage == null ? AdEventMessage.getDefaultInstance() : innerMessage;
    }

    public final ByteString2 getFirstBytes() {
        return firstBytes;
    }

    public final ByteString2 getSecondBytes() {
        return secondBytes;
    }

    private AdEventMessage innerMessage;
    private ByteString2 firstBytes, secondBytes;

    @Override
    public final Object dynamicMethod(int value, Object arg0, Object arg1) {

        // Request numbers start at 1 and value - 1 picks the case: 1 yields the byte 1, 3 the
        // message info, 4 a fresh instance, 5 a new SignalRequest, 6 the default, and 2 or any
        // other value yields null.
        switch (value - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectsToPrune = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectsToPrune);
            case 3:
                return new ConfigProto2();
            case 4:
                return new SignalRequest(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
