/*
 * Message with a boolean enabled flag and an int limit, created through FlagsBuilder from the
 * registered default instance. The static setters write a field and also set its bit in
 * bitField0_: 1 for enabled, 2 for limit. This records which fields were explicitly set.
 */
package app.ads.internal;

public final class SettingsMessage2 extends GeneratedMessage<SettingsMessage2, FlagsBuilder> implements MessageLiteOrBuilder {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private int limit_;

    private SettingsMessage2() {
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // SettingsMessage2, 5 a FlagsBuilder, 6 the default instance. Any other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SettingsMessage2();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new FlagsBuilder(null);
        }
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static FlagsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public static void setEnabled(SettingsMessage2 settingsMessage2, boolean z) {
        // OR keeps any bits already set. For example, a mask of 2 left by setLimit becomes 3.
        settingsMessage2.bitField0_ |= 1;
        settingsMessage2.enabled_ = z;
    }

    public static void setLimit(SettingsMessage2 settingsMessage2, int i) {
        settingsMessage2.bitField0_ |= 2;
        settingsMessage2.limit_ = i;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }
}
