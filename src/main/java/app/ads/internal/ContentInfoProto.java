package app.ads.internal;

public final class ContentInfoProto extends y62<ContentInfoProto, ContentInfoBuilder> implements f82 {
    private static final ContentInfoProto defaultInstance;
    private int bitField;
    private String name = "";
    private ByteString2 payload = ByteString2.byProvider;

    static {
        ContentInfoProto contentInfoProto = new ContentInfoProto();
        defaultInstance = contentInfoProto;
        y62.OooOoo0(ContentInfoProto.class, contentInfoProto);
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
    public final Object OooOooO(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return y62.OooOoo(defaultInstance, "", new Object[]{"", "", ""});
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
