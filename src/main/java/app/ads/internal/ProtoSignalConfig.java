package app.ads.internal;

/**
 * Protobuf message with a type, a format and a byte payload.
 */
public final class ProtoSignalConfig
        extends GeneratedMessage<ProtoSignalConfig, ProtoSignalConfigBuilder>
        implements ProtoMessage {

    private static final ProtoSignalConfig DEFAULT_INSTANCE = new ProtoSignalConfig();

    private int typeCode;
    private int formatCode;
    private ByteString2 payload_ = ByteString2.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoSignalConfig.class, DEFAULT_INSTANCE);
    }

    private ProtoSignalConfig() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        int el = methodToInvoke - 1;
        if (el == 0) {
            return (byte) 1;
        } else if (el == 2) {
            Object[] objArr = {"", "", ""};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (el == 3) {
            return new ProtoSignalConfig();
        } else {
            if (el != 4) {
                if (el != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoSignalConfigBuilder(null);
        }
    }

    public final SignalType getType() {
        SignalType type = SignalType.forNumber(this.typeCode);
        return type == null ? SignalType.UNRECOGNIZED : type;
    }

    public final SignalFormat getFormat() {
        SignalFormat format = SignalFormat.forNumber(this.formatCode);
        return format == null ? SignalFormat.UNRECOGNIZED : format;
    }

    public static ProtoSignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSignalConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString2 getPayload() {
        return this.payload_;
    }
}
