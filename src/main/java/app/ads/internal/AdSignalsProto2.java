package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/**
 * Protobuf message holding a single version number.
 */
public final class AdSignalsProto2 extends GeneratedMessage<AdSignalsProto2, AdSignalsProto2Builder>
        implements ProtoMessage {

    private static final AdSignalsProto2 DEFAULT_INSTANCE = new AdSignalsProto2();

    private int version_;

    static {
        GeneratedMessage.registerDefaultInstance(AdSignalsProto2.class, DEFAULT_INSTANCE);
    }

    private AdSignalsProto2() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        } else if (i2 == 2) {
            Object[] objArr = {""};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new AdSignalsProto2();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new AdSignalsProto2Builder(null);
        }
    }

    public static AdSignalsProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdSignalsProto2 parseFrom(ByteString2 byteString, KeyProvider extensionRegistryLite) throws zzett {
        return (AdSignalsProto2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public final int getVersion() {
        return this.version_;
    }
}
