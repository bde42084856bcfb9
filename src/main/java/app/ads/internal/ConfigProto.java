package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class ConfigProto extends GeneratedMessage<ConfigProto, SettingsBuilder2> implements MessageLiteOrBuilder {
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private ResponseCodeMessage zzb;
    private int zze;
    private int zzf;

    private ConfigProto() {
    }

    public final ResponseCodeMessage getConfig() {
        ResponseCodeMessage responseCodeMessage = this.zzb;
        return responseCodeMessage == null ? ResponseCodeMessage.getDefaultInstance2() : responseCodeMessage;
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigProto();
            case 4:
                return new SettingsBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigProto parseFrom(ByteString2 bytes, KeyProvider registry) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ConfigProto getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return zze;
    }
}
