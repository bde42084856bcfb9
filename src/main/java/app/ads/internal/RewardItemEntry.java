package app.ads.internal;

/** One allowed request parameter of a safe-browsing resource: its name and value as bytes. */
public final class RewardItemEntry extends GeneratedMessage<RewardItemEntry, ConfigBuilder4> implements MessageLiteOrBuilder {
    private static final RewardItemEntry DEFAULT_INSTANCE = new RewardItemEntry();
    private ByteString2 signature = ByteString2.EMPTY;
    private ByteString2 key = ByteString2.EMPTY;

    static {
        registerDefaultInstance(RewardItemEntry.class, DEFAULT_INSTANCE);
    }

    private RewardItemEntry() {
    }

    public static RewardItemEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder4 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSignature(RewardItemEntry entry, ByteString2 signature) {
        signature.getClass();
        entry.signature = signature;
    }

    public static void setKey(RewardItemEntry entry, ByteString2 key) {
        key.getClass();
        entry.key = key;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RewardItemEntry();
            case 4:
                return new ConfigBuilder4((ConstructorMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
