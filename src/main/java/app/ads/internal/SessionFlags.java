/*
 * Generated-style message holding an int flags field and a byte-string payload, with one default
 * instance created at class load and registered in the static initializer. newBuilder and
 * parseFrom both start from that default instance, and the static setters write straight into the
 * message passed to them.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class SessionFlags extends GeneratedMessage<SessionFlags, SessionFlagsBuilder> implements MessageLiteOrBuilder {
    private int flags;
    private ByteString2 payload;
    /**
     * Field initializers run before the static block below, so this instance already exists when
     * registerDefaultInstance is called.
     */
    private static final SessionFlags DEFAULT_INSTANCE = new SessionFlags();

    /**
     * Payload starts as the shared empty value so getPayload never returns null on a fresh
     * message.
     */
    private SessionFlags() {
        ByteString2 empty = ByteString2.EMPTY;
        this.payload = empty;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation indexes are 1-based: method 1 maps to case 0 and method 6 to case 5, while
        // method 2 or any index outside 1 to 6 returns null.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionFlags();
            case 4:
                return new SessionFlagsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void clearFlags(SessionFlags message, int value) {
        message.flags = 0;
    }

    public static void setPayload(SessionFlags message, ByteString2 payload) {
        message.payload = payload;
    }

    public static SessionFlagsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    public static SessionFlags parseFrom(ByteString2 data, KeyProvider registry) throws zzett {
        return (SessionFlags)parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    static {
        registerDefaultInstance(SessionFlags.class, DEFAULT_INSTANCE);
    }
}
