package app.ads.internal;

public final class ContentInfoProto extends GeneratedMessage<ContentInfoProto, ContentInfoBuilder> implements MessageLiteOrBuilder {
    private static final ContentInfoProto defaultInstance;
    private int bitField;
    private String name = "";
    private ByteString2 payload = ByteString2.byProvider;

    static {
        ContentInfoProto contentInfoProto = new ContentInfoProto();
        defaultInstance = contentInfoProto;
        GeneratedMessage.registerDefaultInstance(ContentInfoProto.class, contentInfoProto);
    }

    private ContentInfoProto() {
    }

    public static ContentInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public static ContentInfoProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getName() {
        return name;
    }

    public final ByteString2 getPayload() {
        return payload;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new ContentInfoProto();
        }
        if (i2 == 4) {
            return new ContentInfoBuilder(null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        return null;
    }
}
