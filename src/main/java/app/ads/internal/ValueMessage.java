package app.ads.internal;

public final class ValueMessage extends GeneratedMessage<ValueMessage, StringSettingBuilder> implements MessageLiteOrBuilder {;
    private static final ValueMessage DEFAULT_INSTANCE;

    static {
        ValueMessage instance = new ValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, instance);
    }

    // Field names are resolved reflectively by the message runtime.
    private String zze = "";

    private MutableList<SignalSettings> zzf = GeneratedMessage.emptyProtobufList();

    private int zzg = 1000;

    private int zzh = 1000;

    private int zzi = 1000;

    private int zzb;

    private ValueMessage() {
    }

    public static void setName(ValueMessage message, String str) {
        str.getClass();
        message.zzb |= 1;
        message.zze = str;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ValueMessage();
            }
            if (i2 == 4) {
                return new StringSettingBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] arrayOfObject = new Object[10];
        arrayOfObject[0] = "";
        arrayOfObject[1] = "";
        arrayOfObject[2] = "";
        arrayOfObject[3] = SignalSettings.class;
        arrayOfObject[4] = "";
        arrayOfObject[5] = FieldTypes.getVerifier();
        arrayOfObject[6] = "";
        arrayOfObject[7] = FieldTypes.getVerifier();
        arrayOfObject[8] = "";
        arrayOfObject[9] = FieldTypes.getVerifier();
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage getSharedDefault() {
        return DEFAULT_INSTANCE;
    }
}
