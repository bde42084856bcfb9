package app.ads.internal;

/** The allowed request parameters of one safe-browsing resource (a list of RewardItemEntry). */
public final class RewardItemList extends GeneratedMessage<RewardItemList, RewardItemBuilder> implements MessageLiteOrBuilder {
    private static final RewardItemList DEFAULT_INSTANCE = new RewardItemList();
    private MutableList<RewardItemEntry> entries = emptyProtobufList();

    static {
        registerDefaultInstance(RewardItemList.class, DEFAULT_INSTANCE);
    }

    private RewardItemList() {
    }

    public static RewardItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(RewardItemList list, RewardItemEntry entry) {
        entry.getClass();
        if (!list.entries.isMutable()) {
            list.entries = mutableCopy(list.entries);
        }
        list.entries.add(entry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", RewardItemEntry.class});
            case 3:
                return new RewardItemList();
            case 4:
                return new RewardItemBuilder((ValueMap) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
