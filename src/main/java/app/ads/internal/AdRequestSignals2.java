package app.ads.internal;

public final class AdRequestSignals2 extends GeneratedMessage<AdRequestSignals2, AdRequestSignals2Builder> implements MessageLiteOrBuilder {
    private static final AdRequestSignals2 defaultInstance;
    private ConfigMessage3 config;
    private int formatValue;
    private int countValue;
    private int originValue;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        int methodIndex = method - 1;
        Object result = null;

        switch (methodIndex) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 2: {
                Object[] fields = {"", "", "", ""};
                result = GeneratedMessage.newMessageInfo(defaultInstance, "", fields);
                break;
            }
            case 3: {
                result = new AdRequestSignals2();
                break;
            }
            case 4: {
                result = new AdRequestSignals2Builder(null);
                break;
            }
            case 5: {
                result = defaultInstance;
                break;
            }
        }

        return result;
    }

    public final ConfigMessage3 getConfig() {
        return this.config == null ? ConfigMessage3.defaultInstance() : this.config;
    }

    public final SignalFormat getFormat() {
        SignalFormat format = SignalFormat.forNumber(this.formatValue);
        return format == null ? SignalFormat.UNRECOGNIZED : format;
    }

    public final SignalOrigin getOrigin() {
        SignalOrigin origin = SignalOrigin.forNumber(this.originValue);
        return origin == null ? SignalOrigin.UNRECOGNIZED : origin;
    }

    public static AdRequestSignals2 getDefaultInstance() {
        return defaultInstance;
    }

    public final int getCount() { return countValue; }

    public final boolean hasConfig() {
        return this.config != null;
    }

    static {
        AdRequestSignals2 message = new AdRequestSignals2();
        defaultInstance = message;
        GeneratedMessage.registerDefaultInstance(AdRequestSignals2.class, message);
    }

    private AdRequestSignals2() {
    }
}
