/*
 * A generated-message class holding an optional nested config, a numeric kind and two strings,
 * built around a shared default instance that the static block registers. The static setters write
 * a field and then set its presence bit in bitField0: 1 for kind, 2 for label and 8 for nested.
 * dynamicMethod answers the message runtime's numbered requests with message info, new instances,
 * builders or the default instance.
 */
package app.ads.internal;

public final class SessionConfig extends GeneratedMessage<SessionConfig, EventBuilder2> implements MessageLiteOrBuilder {
    private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private int bitField0;
    private NestedConfig nested;
    private int kind;
    private String label;
    private String detail;

    public static void setNested(SessionConfig config, NestedConfig value) {
        // Calling getClass throws NullPointerException for a null value before any field or bit
        // changes.
        value.getClass();
        config.nested = value;
        config.bitField0 |= 8;
    }

    public static EventBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private SessionConfig() {
        this.label = "";
        this.detail = "";
    }

    public static void setKind(SessionConfig config, SessionKind value) {
        config.kind = value.getNumber();
        config.bitField0 |= 1;
    }

    public static void setLabel(SessionConfig config, String value) {
        value.getClass();
        config.bitField0 |= 2;
        config.label = value;
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
        case 1:
            return (byte) 1;
        case 3:
            Object[] objects = new Object[]{"", "", SessionKind.internalGetVerifier(), "", "", ""};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        case 4:
            return new SessionConfig();
        case 5:
            return new EventBuilder2(null);
        case 6:
            return DEFAULT_INSTANCE;
        // Any method number not listed returns null.
        default:
            return null;
        }
    }

    static {
        // Registers the default instance with the runtime when the class loads, so it is available
        // before any builder is created.
        GeneratedMessage.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }
}
