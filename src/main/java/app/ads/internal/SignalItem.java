package app.ads.internal;

/**
 * Element of AdSignalMessage2's item list (its builder is ProtoBuilderTypeB), named only by its
 * schema: no field of it is set or read anywhere in the tree, so it has none.
 */
public final class SignalItem extends GeneratedMessage<SignalItem, ProtoBuilderTypeB> implements MessageLiteOrBuilder {
    private static final SignalItem DEFAULT_INSTANCE = new SignalItem();

    static {
        registerDefaultInstance(SignalItem.class, DEFAULT_INSTANCE);
    }

    private SignalItem() {
    }

    public static SignalItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SignalItem();
            case 4:
                return new ProtoBuilderTypeB((EnumOrdinalMap2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
