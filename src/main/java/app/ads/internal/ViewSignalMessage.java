package app.ads.internal;

/** The four view signal values ViewReportTask collects (the fourth only with the detail flag on). */
public final class ViewSignalMessage extends GeneratedMessage<ViewSignalMessage, KeyTemplateBuilder3> implements MessageLiteOrBuilder {
    private static final ViewSignalMessage DEFAULT_INSTANCE = new ViewSignalMessage();
    private int bitField0;
    private long firstValue;
    private long secondValue;
    private long thirdValue;
    private long fourthValue;

    static {
        GeneratedMessage.registerDefaultInstance(ViewSignalMessage.class, DEFAULT_INSTANCE);
    }

    private ViewSignalMessage() {
    }

    public static KeyTemplateBuilder3 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ViewSignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(ViewSignalMessage message, long value) {
        message.bitField0 |= 1;
        message.firstValue = value;
    }

    public static void setSecondValue(ViewSignalMessage message, long value) {
        message.bitField0 |= 2;
        message.secondValue = value;
    }

    public static void setThirdValue(ViewSignalMessage message, long value) {
        message.bitField0 |= 4;
        message.thirdValue = value;
    }

    public static void setFourthValue(ViewSignalMessage message, long value) {
        message.bitField0 |= 8;
        message.fourthValue = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ViewSignalMessage();
            case 4:
                return new KeyTemplateBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
