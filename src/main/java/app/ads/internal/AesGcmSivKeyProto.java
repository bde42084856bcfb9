/*
 * Protobuf-lite message holding a version int and a key byte string. A single default instance is
 * created and registered in the static block. newBuilder and parseFrom both start from that
 * instance. Package-level static setters write the fields, and the getters read them back.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class AesGcmSivKeyProto extends GeneratedMessage<AesGcmSivKeyProto, EciesKeyProtoBuilder> implements MessageLiteOrBuilder {
    private static final AesGcmSivKeyProto DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * This starts as ByteString2.EMPTY, so a message that has never been set returns an empty
     * value rather than null.
     */
    private ByteString2 keyValue = ByteString2.EMPTY;

    private AesGcmSivKeyProto() {
    }

    public static EciesKeyProtoBuilder newBuilder() {
        // Builders are created from the shared default instance, so a new builder begins with
        // every field at its default.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesGcmSivKeyProto parseFrom(ByteString2 serialized, KeyProvider extensionRegistryLite) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, serialized, extensionRegistryLite);
    }

    // Protobuf-lite dispatch: the method index selects which piece of message metadata to return.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The index is shifted down by one. Method 1 returns the byte 1, method 2 or any unknown
        // value returns null, 3 returns the message info, 4 a new empty message, 5 a new builder
        // and 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] newMessageInfo = {"", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", newMessageInfo);
            case 3:
                return new AesGcmSivKeyProto();
            case 4:
                return new EciesKeyProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static AesGcmSivKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This writes 0 into the field that getVersion reads.
     */
    public static void clearVersion(AesGcmSivKeyProto proto, int version) {
        proto.bitField0 = 0;
    }

    public static void setKeyValue(AesGcmSivKeyProto proto, ByteString2 keyValue) {
        proto.keyValue = keyValue;
    }

    static {
        // The default instance must exist and be registered before newBuilder, parseFrom or
        // getDefaultInstance can be used.
        AesGcmSivKeyProto AesGcmSivKeyProto = new AesGcmSivKeyProto();
        DEFAULT_INSTANCE = AesGcmSivKeyProto;
        GeneratedMessage.registerDefaultInstance(AesGcmSivKeyProto.class, AesGcmSivKeyProto);
    }

    public final int getVersion() {
        return this.bitField0;
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue;
    }
}
