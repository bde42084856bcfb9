/*
 * A generated message with a bit field and three ByteString2 fields, each starting as
 * ByteString2.EMPTY. One default instance is created and registered with GeneratedMessage when the
 * class loads, and dynamicMethod answers the runtime's numbered requests.
 */
package app.ads.internal;

public final class ProtoMessage3 extends GeneratedMessage<ProtoMessage3, NativeAdBuilder> implements MessageLiteOrBuilder {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private ByteString2 firstBytes = ByteString2.EMPTY;
    private ByteString2 secondBytes;
    private ByteString2 thirdBytes;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    private ProtoMessage3() {
        ByteString2 byteString2 = ByteString2.EMPTY;
        this.secondBytes = byteString2;
        this.thirdBytes = byteString2;
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.ads.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one before dispatch: 1 returns byte 1, 3 builds message info,
        // 4 makes a new empty message, 5 makes a NativeAdBuilder and 6 returns the default
        // instance; 2 and any other code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new NativeAdBuilder(null);
            }
            return new ProtoMessage3();
        }
        Object[] objArr = {"", "", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
