package app.ads.internal;

public final class SignalHeader extends GeneratedMessage<
        SignalHeader, SignalHeaderBuilder> implements MessageLiteOrBuilder {

    private static final SignalHeader DEFAULT_INSTANCE;

    private String name = "";

    private IndexedSink items = GeneratedMessage.emptyIntList();

    private SignalDetails config;

    private int count;
    private int flags;

    private SignalHeader() {
    }

    static {
        SignalHeader signalHeader = new SignalHeader();
        DEFAULT_INSTANCE = signalHeader;
        GeneratedMessage.registerDefaultInstance(SignalHeader.class, signalHeader);
    }

    // Dispatches on the message method ordinal.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SignalHeader();
            }
            if (i2 == 4) {
                return new SignalHeaderBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", FieldTypes.getVerifier(), "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }


    public static SignalHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
