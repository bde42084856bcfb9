package app.ads.internal;

public final class SettingsBuilder2 extends GeneratedBuilder<ConfigProto, SettingsBuilder2> implements MessageLiteOrBuilder {

    private SettingsBuilder2() {
        super(ConfigProto.newDefaultInstance());
    }

    /**
     * The enum index map is ignored; both constructors start from a default instance.
     */
    public SettingsBuilder2(EnumIndexMap enumIndexMap) {
        super(ConfigProto.newDefaultInstance());
    }

}
