package app.ads.internal;

public final class SignalConfigBuilder2 extends GeneratedBuilder<ConfigMessage10, SignalConfigBuilder2> implements MessageLiteOrBuilder {
    private SignalConfigBuilder2() {
        super(ConfigMessage10.getDefaultInstance());
    }

    public SignalConfigBuilder2(ConfigMessage10Token ignored) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
