/*
 * Holds an int version and a byte-string config, with a default instance created and registered at
 * class load that newBuilder and parseFrom both start from. Fields change only through static
 * setters that take the target message, and dynamicMethod answers GeneratedMessage's numbered
 * requests.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/** Generated message holding a version and a config byte string. */
public final class SettingsMessage
        extends GeneratedMessage<SettingsMessage, RequestBuilder>
        implements MessageLiteOrBuilder {
    private static final SettingsMessage defaultInstance;

    static {
        SettingsMessage message = new SettingsMessage();
        defaultInstance = message;

        registerDefaultInstance(SettingsMessage.class, message);
    }

    /**
     * An unset config reads as the empty byte string, not null.
     */
    private ByteString2 config = ByteString2.EMPTY;
    private int version;

    private SettingsMessage() { }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    /** Returns a new {@link RequestBuilder} instance for building settings messages. */
    public static RequestBuilder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public int getVersion() {
        return version;
    }

    public ByteString2 getConfig() {
        return config;
    }

    /**
     * Despite its name, stores the given value as the version; passing 0 gives the same reading as
     * an unset int field.
     */
    public static void clearVersion(SettingsMessage settingsMessage, int value) {
        settingsMessage.version = value;
    }

    public static void setConfig(SettingsMessage settingsMessage, ByteString2 value) {
        settingsMessage.config = value;
    }

    public static SettingsMessage parseFrom(
            ByteString2 data,
            KeyProvider extensionRegistry)
            throws zzett {
        return GeneratedMessage.parseFrom(defaultInstance, data, extensionRegistry);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Same shifted numbering as the other messages: method 5 reaches case 4 and returns a
        // fresh RequestBuilder, and case 2 builds message info from two empty entries.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SettingsMessage();

            case 4:
                return new RequestBuilder(null);

            case 5:
                return defaultInstance;
        }

        return null;
    }
}
