package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class AdUnitInfoProto extends GeneratedMessage<AdUnitInfoProto, AdUnitInfoBuilder> implements MessageLiteOrBuilder {
    private static final AdUnitInfoProto defaultInstance;
    private String adUnitId = "";
    private ContentInfoProto contentInfo;

    static {
        AdUnitInfoProto adUnitInfoProto = new AdUnitInfoProto();
        defaultInstance = adUnitInfoProto;
        GeneratedMessage.registerDefaultInstance(AdUnitInfoProto.class, adUnitInfoProto);
    }

    private AdUnitInfoProto() {
    }

    public static AdUnitInfoProto parseFrom(ByteString2 byteString2, KeyProvider extensionRegistryLite) throws zzett {
        return GeneratedMessage.parseFrom(defaultInstance, byteString2, extensionRegistryLite);
    }

    public final ContentInfoProto getContentInfo() {
        ContentInfoProto contentInfoProto = contentInfo;
        return contentInfoProto == null ? ContentInfoProto.getDefaultInstanceForType() : contentInfoProto;
    }

    public static AdUnitInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public static AdUnitInfoProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new AdUnitInfoProto();
        }
        if (i2 == 4) {
            return new AdUnitInfoBuilder(null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        return null;
    }
}
