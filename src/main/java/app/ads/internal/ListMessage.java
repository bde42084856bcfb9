package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.util.List;

public final class ListMessage extends GeneratedMessage<ListMessage, ProtoBuilder8> implements MessageLiteOrBuilder {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private MutableList<AdRequestSignals2> items = GeneratedMessage.emptyProtobufList();
    private int flags;

    static {
        GeneratedMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    private ListMessage() {
    }

    public static ListMessage parseFrom(byte[] data, KeyProvider extensionRegistryLite) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", AdRequestSignals2.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ListMessage();
            case 4:
                return new ProtoBuilder8(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final List<AdRequestSignals2> getItemsList() {
        return this.items;
    }
}
