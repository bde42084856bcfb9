/*
 * A message type with one shared default instance, created and registered when the class loads.
 * dynamicMethod dispatches on a method code reduced by one: 0 returns byte 1, 2 builds message
 * info from the default instance, 3 a new empty message, 4 a new builder and 5 the default
 * instance.
 */
package app.ads.internal;

public final class SignalSettings extends GeneratedMessage<SignalSettings, AdSignalBuilder> implements MessageLiteOrBuilder {
    private static final SignalSettings DEFAULT_INSTANCE;
    private int zzb;
    private int zze;
    private SettingsField zzf;

    static {
        SignalSettings instance = new SignalSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SignalSettings.class, instance);
    }

    private SignalSettings() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: method 4 becomes case 3 and returns a fresh SignalSettings. Codes with no case,
        // such as 2 (case 1), return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FieldTypes.verifier(), ""};
                String resource = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, resource, objects);
            case 3:
                return new SignalSettings();
            case 4:
                return new AdSignalBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
