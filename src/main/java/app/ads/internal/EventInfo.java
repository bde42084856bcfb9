package app.ads.internal;

/**
 * Signal event message that EventBuilder3 fills (the signal tasks each set their fields) and
 * PayloadCipher serializes.
 */
public final class EventInfo extends GeneratedMessage<EventInfo, EventBuilder3> implements MessageLiteOrBuilder {
    private static final EventInfo DEFAULT_INSTANCE = new EventInfo();
    private long longField1;
    private String stringField1 = "";
    private long longField2;
    private long longField3;
    private String stringField2 = "";
    private ByteString2 bytesField1 = ByteString2.EMPTY;
    private ByteString2 bytesField2 = ByteString2.EMPTY;
    private long longField4;
    private long longField5;
    private long longField6;
    private ByteString2 bytesField3 = ByteString2.EMPTY;
    private long longField7;
    private MessageValue messageField1;
    private MessageValue messageField2;
    private int enumField1;
    private long longField8;
    private long longField9;
    private long longField10;
    private long longField11;
    private String stringField3 = "";
    private ByteString2 bytesField4 = ByteString2.EMPTY;
    private String stringField4 = "";
    private NestedMessage messageField3;
    private boolean booleanField1;
    private String stringField5 = "";
    private long longField12;
    private String stringField6 = "";
    private long longField13;
    private long longField14;
    private long longField15;
    private long longField16;
    private long longField17;
    private long longField18;
    private ByteString2 bytesField5 = ByteString2.EMPTY;
    private long longField19;
    private long longField20;
    private long longField21;
    private long longField22;
    private long longField23;
    private String stringField7 = "";
    private long longField24;
    private long longField25;
    private long longField26;
    private long longField27;
    private long longField28;
    private long longField29;
    private long longField30;
    private long longField31;
    private String stringField8 = "";
    private String stringField9 = "";
    private long longField32;
    private long longField33;
    // Chosen: the signal tasks' fields (EventBuilder3's named setters), numbered 53 on in this order.
    int limitAdTracking;
    long firstValue;
    long secondValue;
    long primary;
    long secondary;
    ViewSignalMessage viewSignals;
    long longValue1;
    long longValue2;
    String stringValue = "";
    String signal = "";
    long value;
    String valueText = "";
    int status;
    long result;
    long consent;
    int state;
    long timestamp;
    long appId;
    String cacheKey = "";
    long sizeBytes;
    String mimeType = "";
    String filePath = "";
    String etag = "";

    static {
        registerDefaultInstance(EventInfo.class, DEFAULT_INSTANCE);
    }

    private EventInfo() {
    }

    public static EventInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBuilder3 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Chosen: SignalPayloadCollector's four readings take the first free fields of their kind (the one enum is the
    // device state); the tree names none of the fields.
    public final long getIntegrationType() {
        return longField1;
    }

    public final String getDeviceId() {
        return stringField1;
    }

    public final EventKind getDeviceState() {
        EventKind kind = EventKind.forNumber(enumField1);
        return kind == null ? EventKind.UNRECOGNIZED : kind;
    }

    public final long getDeviceOrientation() {
        return longField3;
    }

    public static void setLongField1(EventInfo info, long value) {
        info.longField1 = value;
    }

    public static void setStringField1(EventInfo info, String value) {
        value.getClass();
        info.stringField1 = value;
    }

    public static void setLongField2(EventInfo info, long value) {
        info.longField2 = value;
    }

    public static void setLongField3(EventInfo info, long value) {
        info.longField3 = value;
    }

    public static void setStringField2(EventInfo info, String value) {
        value.getClass();
        info.stringField2 = value;
    }

    public static void setBytesField1(EventInfo info, ByteString2 value) {
        value.getClass();
        info.bytesField1 = value;
    }

    public static void setBytesField2(EventInfo info, ByteString2 value) {
        value.getClass();
        info.bytesField2 = value;
    }

    public static void setLongField4(EventInfo info, long value) {
        info.longField4 = value;
    }

    public static void setLongField5(EventInfo info, long value) {
        info.longField5 = value;
    }

    public static void setLongField6(EventInfo info, long value) {
        info.longField6 = value;
    }

    public static void setBytesField3(EventInfo info, ByteString2 value) {
        value.getClass();
        info.bytesField3 = value;
    }

    public static void setLongField7(EventInfo info, long value) {
        info.longField7 = value;
    }

    /** Resets the first long field (the builder's clearField1; nothing calls it, target chosen). */
    public static void clearField1(EventInfo info) {
        info.longField1 = 0L;
    }

    public static void setMessageField1(EventInfo info, MessageValue value) {
        value.getClass();
        info.messageField1 = value;
    }

    public static void setMessageField2(EventInfo info, MessageValue value) {
        value.getClass();
        info.messageField2 = value;
    }

    public static void setEnumField1(EventInfo info, EventKind value) {
        info.enumField1 = value.getNumber();
    }

    public static void setLongField8(EventInfo info, long value) {
        info.longField8 = value;
    }

    public static void setLongField9(EventInfo info, long value) {
        info.longField9 = value;
    }

    public static void setLongField10(EventInfo info, long value) {
        info.longField10 = value;
    }

    public static void setLongField11(EventInfo info, long value) {
        info.longField11 = value;
    }

    public static void setStringField3(EventInfo info, String value) {
        value.getClass();
        info.stringField3 = value;
    }

    public static void setBytesField4(EventInfo info, ByteString2 value) {
        value.getClass();
        info.bytesField4 = value;
    }

    public static void setStringField4(EventInfo info, String value) {
        value.getClass();
        info.stringField4 = value;
    }

    public static void setMessageField3(EventInfo info, NestedMessage value) {
        value.getClass();
        info.messageField3 = value;
    }

    public static void setBooleanField1(EventInfo info, boolean value) {
        info.booleanField1 = value;
    }

    public static void setStringField5(EventInfo info, String value) {
        value.getClass();
        info.stringField5 = value;
    }

    public static void setLongField12(EventInfo info, long value) {
        info.longField12 = value;
    }

    public static void setStringField6(EventInfo info, String value) {
        value.getClass();
        info.stringField6 = value;
    }

    public static void setLongField13(EventInfo info, long value) {
        info.longField13 = value;
    }

    public static void setLongField14(EventInfo info, long value) {
        info.longField14 = value;
    }

    public static void setLongField15(EventInfo info, long value) {
        info.longField15 = value;
    }

    public static void setLongField16(EventInfo info, long value) {
        info.longField16 = value;
    }

    public static void setLongField17(EventInfo info, long value) {
        info.longField17 = value;
    }

    public static void setLongField18(EventInfo info, long value) {
        info.longField18 = value;
    }

    public static void setBytesField5(EventInfo info, ByteString2 value) {
        value.getClass();
        info.bytesField5 = value;
    }

    public static void setLongField19(EventInfo info, long value) {
        info.longField19 = value;
    }

    public static void setLongField20(EventInfo info, long value) {
        info.longField20 = value;
    }

    public static void setLongField21(EventInfo info, long value) {
        info.longField21 = value;
    }

    public static void setLongField22(EventInfo info, long value) {
        info.longField22 = value;
    }

    public static void setLongField23(EventInfo info, long value) {
        info.longField23 = value;
    }

    public static void setStringField7(EventInfo info, String value) {
        value.getClass();
        info.stringField7 = value;
    }

    public static void setLongField24(EventInfo info, long value) {
        info.longField24 = value;
    }

    public static void setLongField25(EventInfo info, long value) {
        info.longField25 = value;
    }

    public static void setLongField26(EventInfo info, long value) {
        info.longField26 = value;
    }

    public static void setLongField27(EventInfo info, long value) {
        info.longField27 = value;
    }

    public static void setLongField28(EventInfo info, long value) {
        info.longField28 = value;
    }

    public static void setLongField29(EventInfo info, long value) {
        info.longField29 = value;
    }

    public static void setLongField30(EventInfo info, long value) {
        info.longField30 = value;
    }

    public static void setLongField31(EventInfo info, long value) {
        info.longField31 = value;
    }

    public static void setStringField8(EventInfo info, String value) {
        value.getClass();
        info.stringField8 = value;
    }

    public static void setStringField9(EventInfo info, String value) {
        value.getClass();
        info.stringField9 = value;
    }

    public static void setLongField32(EventInfo info, long value) {
        info.longField32 = value;
    }

    public static void setLongField33(EventInfo info, long value) {
        info.longField33 = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[52];
                java.util.Arrays.fill(objects, "");
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventInfo();
            case 4:
                return new EventBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
