/*
 * Protocol-buffer style message for render configuration, holding a format enum number, a limit,
 * optional sub-messages and two repeated lists, with presence of set fields tracked by bits in
 * bitField. Its default instance is created and registered when the class loads, and dynamicMethod
 * serves the base class with that instance, new messages, new builders and field-layout info. The
 * static setters write a field and turn on its presence bit.
 */
package app.ads.internal;

public final class RenderConfigMessage extends GeneratedMessage<RenderConfigMessage, RequestConfigBuilder> implements MessageLiteOrBuilder {

    private static final RenderConfigMessage DEFAULT_INSTANCE;

    static {
        RenderConfigMessage message = new RenderConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(RenderConfigMessage.class, message);
    }

    private ValueMessage valueMessage;
    private int bitField;
    private int format;
    private int limit;
    private MutableList<SignalSettings> signalSettings;
    private AdSignalsProto signals;
    private AdSignalProto adSignal;
    private AdSignalMessage2 adSignalMessage;
    private MutableList<ExtraEntry> extras;
    private FallbackConfig fallback;
    private ConfigStateMessage configState;
    private ExtraConfig extra;

    private RenderConfigMessage() {
        signalSettings = GeneratedMessage.emptyProtobufList();
        // A new message starts with a limit of 1000 and empty lists instead of null ones.
        limit = 1000;
        extras = GeneratedMessage.emptyProtobufList();
    }

    public static RenderConfigMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg1, final Object arg2) {
        // Operations are numbered from 1; operation 2 and unknown numbers fall to default and
        // return null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", BannerFormat.verifier(), "", FieldTypes.verifier(), "", "", "", SignalSettings.class, "", "", "", "", "", "", ExtraEntry.class};
                String template = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, template, fields);
            }
            case 3: {
                return new RenderConfigMessage();
            }
            case 4: {
                return new RequestConfigBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    public static void setValueMessage(final RenderConfigMessage message, final ValueMessage value) {
        // getClass() throws NullPointerException on a null value before anything is written, so a
        // failed call leaves the message unchanged.
        value.getClass();
        message.valueMessage = value;
        // Bit 8 marks the value message as present; setFormat uses bit 1 for the format.
        message.bitField |= 8;
    }

    public static RenderConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFormat(final RenderConfigMessage message, final BannerFormat format) {
        // Stores the enum's wire number rather than the enum, so the format field holds a plain
        // int.
        message.format = format.getNumber();
        message.bitField |= 1;
    }

    public final ValueMessage getValueMessage() {
        ValueMessage message = valueMessage;
        // An unset value message reads as the ValueMessage default instance, so this getter never
        // returns null.
        if (message == null) {
            message = ValueMessage.getDefaultInstance();
        }
        return message;
    }

}
