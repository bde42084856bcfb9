package app.ads.internal;

/**
 * The message ProtoBuilderTypeC builds, named only by that builder (no setter): no field of it is set or read
 * anywhere in the tree, so it has none.
 */
public final class SignalMessageC extends GeneratedMessage<SignalMessageC, ProtoBuilderTypeC> implements MessageLiteOrBuilder {
    private static final SignalMessageC DEFAULT_INSTANCE = new SignalMessageC();

    static {
        registerDefaultInstance(SignalMessageC.class, DEFAULT_INSTANCE);
    }

    private SignalMessageC() {
    }

    public static SignalMessageC getDefaultInstance() {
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
                return new SignalMessageC();
            case 4:
                return new ProtoBuilderTypeC(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
