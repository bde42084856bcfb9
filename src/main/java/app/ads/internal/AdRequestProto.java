package app.ads.internal;

/**
 * The message ProtoBuilder3 builds: an int slot and the ad unit's AdUnitInfoProto, as its two setters write them.
 */
public final class AdRequestProto extends GeneratedMessage<AdRequestProto, ProtoBuilder3> implements MessageLiteOrBuilder {
    private static final AdRequestProto DEFAULT_INSTANCE = new AdRequestProto();
    private int bitField0;
    private int slot;
    private AdUnitInfoProto requestInfo;

    static {
        registerDefaultInstance(AdRequestProto.class, DEFAULT_INSTANCE);
    }

    private AdRequestProto() {
    }

    public static AdRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder3 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AdRequestProto parseFrom(ByteString2 bytes, KeyProvider registry) throws com.google.android.gms.internal.ads.zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    /** The int slot: the key's version (KmsEnvelopeAeadKeyManager). */
    public final int getVersion() {
        return this.slot;
    }

    /** The AdUnitInfoProto: the envelope key's params (key URI + DEM template). */
    public final AdUnitInfoProto getParams() {
        return this.requestInfo == null ? AdUnitInfoProto.getDefaultInstance() : this.requestInfo;
    }

    public static void setSlot(AdRequestProto message, int slot) {
        message.bitField0 |= 1;
        message.slot = slot;
    }

    public static void setRequestInfo(AdRequestProto message, AdUnitInfoProto requestInfo) {
        requestInfo.getClass();
        message.requestInfo = requestInfo;
        message.bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AdRequestProto();
            case 4:
                return new ProtoBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
