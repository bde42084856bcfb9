package app.ads.internal;

public final class SettingsBuilder4 extends GeneratedBuilder<StringConfigMessage2, SettingsBuilder4> implements MessageLiteOrBuilder {
    private SettingsBuilder4() {
        super(StringConfigMessage2.getDefaultInstanceForType());
    }

    public SettingsBuilder4(ErrorCodeMap4 codeMap4) {
        super(StringConfigMessage2.getDefaultInstanceForType());
    }
}
