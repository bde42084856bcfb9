package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class SignalConfig3 extends GeneratedMessage<SignalConfig3, SignalConfig3Builder> implements MessageLiteOrBuilder {
    private static final SignalConfig3 defaultInstance;
    private int bitField;
    private KeyVersion signalConfig;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        int opIdx = method - 1;
        Object result = null;
        switch (opIdx)  {
            case 0: {
                result = (byte)1;
                break;
            }
            case 2: {
                Object[] fields = {"", ""};
                result = GeneratedMessage.newMessageInfo(defaultInstance, "", fields);
                break;
            }
            case 3: {
                result = new SignalConfig3();
                break;
            }
            case 4: {
                result = new SignalConfig3Builder(null);
                break;
            }
            case 5: {
                result = defaultInstance;
                break;
            }
        }
        return result;
    }

    public final KeyVersion getSignalConfig() {
        return this.signalConfig == null ? KeyVersion.getDefaultInstance() : this.signalConfig;
    }

    public static SignalConfig3 parseFrom(ByteString2 content, KeyProvider extensionProvider) throws zzett  {
        return GeneratedMessage.parseFrom(defaultInstance, content, extensionProvider);
    }

    public static SignalConfig3 getDefaultInstance() {
        return defaultInstance;
    }

    public final int getBitField() {
        return bitField;
    }

    static {
        SignalConfig3 message = new SignalConfig3();
        defaultInstance = message;
        GeneratedMessage.registerDefaultInstance(SignalConfig3.class, message);
    }

    private SignalConfig3() {
    }
}
