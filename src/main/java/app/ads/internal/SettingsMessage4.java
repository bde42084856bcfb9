/*
 * Message type with a ResponseCodeMessage config, an int version and a ByteString2 payload, built
 * on the GeneratedMessage runtime. One default instance is created and registered when the class
 * loads, and both parseFrom and newBuilder start from it.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class SettingsMessage4 extends GeneratedMessage<SettingsMessage4, ReportBuilder> implements MessageLiteOrBuilder {
    private static final SettingsMessage4 defaultInstance;
    private ResponseCodeMessage config_;
    private int version_;
    /**
     * Starts as ByteString2.EMPTY rather than null, so getPayload returns a non-null value until
     * setPayload replaces it.
     */
    private ByteString2 payload_ = ByteString2.EMPTY;

    private SettingsMessage4() {
    }

    public static SettingsMessage4 getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsMessage4 getDefaultMessage() {
        return defaultInstance;
    }

    public final ByteString2 getPayload() {
        return this.payload_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ResponseCodeMessage getConfig() {
        ResponseCodeMessage config = this.config_;
        // An unset config reads as ResponseCodeMessage's default instance, so callers need no null
        // check.
        return config == null ? ResponseCodeMessage.getDefaultInstance() : config;
    }

    public static SettingsMessage4 parseFrom(ByteString2 byteString, KeyProvider extensionRegistryLite) throws zzett {
        return (SettingsMessage4) GeneratedMessage.parseFrom(defaultInstance, byteString, extensionRegistryLite);
    }

    public static void setPayload(SettingsMessage4 settingsConfigMessage2, ByteString2 byteString) {
        settingsConfigMessage2.payload_ = byteString;
    }

    public static void setVersion(SettingsMessage4 settingsConfigMessage2, int i) {
        settingsConfigMessage2.version_ = i;
    }

    public static void setConfig(SettingsMessage4 settingsConfigMessage2, ResponseCodeMessage configMessage2) {
        // Calling getClass on a null argument throws NullPointerException, so this setter never
        // stores a null config.
        configMessage2.getClass();
        settingsConfigMessage2.config_ = configMessage2;
    }

    public static ReportBuilder newBuilder() {
        return (ReportBuilder) defaultInstance.createBuilder();
    }

    @Override // app.ads.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Runtime codes are shifted down by one. For example, code 4 reaches case 3 and returns a
        // new empty message, code 6 reaches case 5 and returns the shared default, and any code
        // outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new ReportBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        SettingsMessage4 message = new SettingsMessage4();
        defaultInstance = message;
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, message);
    }
}
