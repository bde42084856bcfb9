package app.ads.internal;

/**
 * Event message that AdShieldReporter logs: package name, time, caller, stack trace and exception
 * class, plus the payload and user agent its builder can set.
 */
public final class ClickEvent extends GeneratedMessage<ClickEvent, ClickEventBuilder> implements MessageLiteOrBuilder {
    private static final ClickEvent DEFAULT_INSTANCE = new ClickEvent();
    private String clickId = "";
    private String displayName = "";
    private long timestamp;
    private String sessionId = "";
    private String deviceId = "";
    private ByteString2 payload = ByteString2.EMPTY;
    private String userAgent = "";

    static {
        registerDefaultInstance(ClickEvent.class, DEFAULT_INSTANCE);
    }

    private ClickEvent() {
    }

    public static ClickEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClickEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setClickId(ClickEvent event, String clickId) {
        clickId.getClass();
        event.clickId = clickId;
    }

    public static void setDisplayName(ClickEvent event, String displayName) {
        displayName.getClass();
        event.displayName = displayName;
    }

    public static void setTimestamp(ClickEvent event, long timestamp) {
        event.timestamp = timestamp;
    }

    public static void setSessionId(ClickEvent event, String sessionId) {
        sessionId.getClass();
        event.sessionId = sessionId;
    }

    public static void setDeviceId(ClickEvent event, String deviceId) {
        deviceId.getClass();
        event.deviceId = deviceId;
    }

    public static void setPayload(ClickEvent event, ByteString2 payload) {
        payload.getClass();
        event.payload = payload;
    }

    public static void setUserAgent(ClickEvent event, String userAgent) {
        userAgent.getClass();
        event.userAgent = userAgent;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClickEvent();
            case 4:
                return new ClickEventBuilder((KeyProvider) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
