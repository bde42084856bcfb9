package app.ads.internal;

/**
 * Builder for ConfigProto3.
 */
public final class SignalConfigBuilder extends GeneratedBuilder<ConfigProto3, SignalConfigBuilder>
        implements ProtoMessage {

    private SignalConfigBuilder() {
        super(ConfigProto3.getDefaultInstance());
    }

    /**
     * The argument is not used; 0 is always stored.
     */
    public SignalConfigBuilder setVersion(int value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigProto3.clearFlags((ConfigProto3) instance, 0);
        return this;
    }

    public SignalConfigBuilder setConfig(StringConfigMessage2 stringConfigMessage2) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigProto3.setSettings((ConfigProto3) instance, stringConfigMessage2);
        return this;
    }

    public SignalConfigBuilder setPayload(ByteString2 byteString) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigProto3.setPayload((ConfigProto3) instance, byteString);
        return this;
    }

    public SignalConfigBuilder(BuilderToken token) {
        super(ConfigProto3.getDefaultInstance());
    }
}
