/*
 * Protobuf-lite style message holding key material, nested params and a version, with one shared
 * default instance registered at class load. Fields change only through the static setters, which
 * write straight into the instance passed to them, and newBuilder starts from the default
 * instance. dynamicMethod answers the runtime's per-operation requests.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class EciesKeyFormatProto extends GeneratedMessage<EciesKeyFormatProto, ProtoBuilder5> implements MessageLiteOrBuilder {
    private static final EciesKeyFormatProto DEFAULT_INSTANCE;
    private ByteString2 keyMaterial;
    private KeyVersion params;
    private int version;

    static {
        // Registration must happen before any parseFrom or newBuilder call, since both start from
        // DEFAULT_INSTANCE.
        EciesKeyFormatProto instance = new EciesKeyFormatProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(EciesKeyFormatProto.class, instance);
    }

    private EciesKeyFormatProto() {
        this.keyMaterial = ByteString2.EMPTY;
    }

    public static EciesKeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString2 getKeyMaterial() {
        return this.keyMaterial;
    }

    public final KeyVersion getParams() {
        KeyVersion keyVersion = this.params;
        // An unset params field reads as KeyVersion's default instance, never null, so callers can
        // chain getters.
        return keyVersion == null ? KeyVersion.getDefaultInstance() : keyVersion;
    }

    public final int getVersion() {
        return this.version;
    }

    public static EciesKeyFormatProto parseFrom(ByteString2 w, KeyProvider j) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, w, j);
    }

    public static ProtoBuilder5 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyMaterial(EciesKeyFormatProto message, ByteString2 w) {
        message.keyMaterial = w;
    }

    public static void setParams(EciesKeyFormatProto message, KeyVersion keyVersion) {
        // getClass() forces a NullPointerException on a null argument before the field is written.
        keyVersion.getClass();
        message.params = keyVersion;
    }

    // The version is always stored as 0.
    public static void setVersion(EciesKeyFormatProto message, int i) {
        message.version = 0;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // The switch is on i - 1, so i of 1 returns the byte 1, i of 3 the message info, i of 4 a
        // new empty message, i of 5 a new builder and i of 6 the shared default; i of 2 and any
        // other value fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EciesKeyFormatProto();
            case 4:
                return new ProtoBuilder5(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
