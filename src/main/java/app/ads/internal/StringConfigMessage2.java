/*
 * Message type holding a single int version on the GeneratedMessage runtime, with one default
 * instance created and registered when the class loads.
 */
package app.ads.internal;

public final class StringConfigMessage2 extends GeneratedMessage<StringConfigMessage2, SettingsBuilder4> implements MessageLiteOrBuilder {
    private static final StringConfigMessage2 defaultInstance;
    private int version_;

    private StringConfigMessage2() {
    }

    public static StringConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static StringConfigMessage2 getDefaultMessage() {
        return defaultInstance;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // app.ads.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 4 reaches case 3 and returns a new empty message,
        // code 5 returns a new SettingsBuilder4, code 6 returns the shared default, and anything
        // else returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new StringConfigMessage2();
            case 4:
                return new SettingsBuilder4(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // The instance is assigned before registration, so the static field and the runtime's
        // registered default are the same object.
        StringConfigMessage2 message = new StringConfigMessage2();
        defaultInstance = message;
        GeneratedMessage.registerDefaultInstance(StringConfigMessage2.class, message);
    }
}
