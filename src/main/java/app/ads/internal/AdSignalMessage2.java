/*
 * Message type holding a header, flags, details and a repeated list of SignalItem entries, wired
 * into the GeneratedMessage runtime. One shared default instance is created when the class loads
 * and is registered in the static block. dynamicMethod then serves the runtime's requests for that
 * instance, for new instances, for builders and for field metadata.
 */
package app.ads.internal;

public final class AdSignalMessage2 extends GeneratedMessage<AdSignalMessage2, ProtoBuilderTypeA> implements MessageLiteOrBuilder {
    private static final AdSignalMessage2 DEFAULT_INSTANCE = new AdSignalMessage2();
    private int bitField;
    private SettingsMessage5 header;
    private int flags;
    private EngineConfig details;

    private MutableList<SignalItem> items;

    // Dispatches on the one-based method id used by the message runtime.
    @Override
    public final Object dynamicMethod(
            final int method,
            final Object arg1,
            final Object arg2) {
        // Subtracting one maps method ids 1 to 6 onto cases 0 to 5; any other id falls through to
        // the null return below.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields;
                fields = new Object[]{
                        "", "",
                        "", SignalItem.class,
                        "", FieldTypes.verifier(),
                        ""};
                return GeneratedMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new AdSignalMessage2();
            case 4:
                return new ProtoBuilderTypeA(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static AdSignalMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private AdSignalMessage2() {
        super();
        // A fresh instance starts with an empty list, so items is non-null before any entry is
        // added.
        items = GeneratedMessage.emptyProtobufList();
    }

    static {
        GeneratedMessage.registerDefaultInstance(
                AdSignalMessage2.class, DEFAULT_INSTANCE);
    }
}
