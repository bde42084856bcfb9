package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/** AES-CTR key message: version, parameters (IV size) and the key bytes. */
public final class AesCtrKey extends GeneratedMessage<AesCtrKey, ProtoRequestBuilder> implements MessageLiteOrBuilder {
    private static final AesCtrKey DEFAULT_INSTANCE = new AesCtrKey();
    private int version;
    private ConfigMessage5 params;
    private ByteString2 keyValue = ByteString2.EMPTY;

    static {
        registerDefaultInstance(AesCtrKey.class, DEFAULT_INSTANCE);
    }

    private AesCtrKey() {
    }

    public static AesCtrKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesCtrKey parseFrom(ByteString2 data, KeyProvider extensionRegistry) throws zzett {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getVersion() {
        return this.version;
    }

    public final ConfigMessage5 getParams() {
        return this.params == null ? ConfigMessage5.getDefaultInstance() : this.params;
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue;
    }

    public static void setVersion(AesCtrKey key, int version) {
        key.version = version;
    }

    public static void setParams(AesCtrKey key, ConfigMessage5 params) {
        params.getClass();
        key.params = params;
    }

    public static void setKeyValue(AesCtrKey key, ByteString2 keyValue) {
        keyValue.getClass();
        key.keyValue = keyValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AesCtrKey();
            case 4:
                return new ProtoRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
