/*
 * Holds one optional header message, with a shared default instance created and registered when
 * the class loads. dynamicMethod answers numbered requests from GeneratedMessage by returning a
 * status byte, message info, a fresh instance, a builder or that default.
 */
package app.ads.internal;

/** Generated message holding an optional header. */
public final class ProfileMessage
        extends GeneratedMessage<ProfileMessage, OptionsBuilder2>
        implements MessageLiteOrBuilder {
    private static final ProfileMessage defaultInstance;

    static {
        ProfileMessage message = new ProfileMessage();
        defaultInstance = message;

        // Registration lets GeneratedMessage find the default by class, and runs once at class
        // initialization.
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, message);
    }

    private ProfileMessage() {
        header = null;
    }

    private ContentInfoProto header;

    /** Returns the header, or its default instance when unset. */
    public final ContentInfoProto getHeader() {
        // A null field marks an unset header, so callers get the default instance instead of null.
        return header == null ? ContentInfoProto.getDefaultInstance() : header;
    }
    /** Returns the default instance. */
    public static ProfileMessage getDefaultInstance() {
        return defaultInstance;
    }

    /** Returns the default instance. */
    public static ProfileMessage getInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Requests are shifted down by one: method 1 reaches case 0 and returns 1, while method 2
        // or any value above 6 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[1];
                objects[0] = "";
                return newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProfileMessage();
            case 4:
                return new OptionsBuilder2(null);

            case 5:
                return defaultInstance;
        }
        return null;
    }

}
