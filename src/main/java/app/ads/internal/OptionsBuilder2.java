package app.ads.internal;

public final class OptionsBuilder2 extends GeneratedBuilder<ProfileMessage, OptionsBuilder2> implements MessageLiteOrBuilder {
    private OptionsBuilder2() {
        super(ProfileMessage.getInstance());
    }

    /**
     * The index map is unused; both constructors start from the same instance.
     */
    public OptionsBuilder2(ProfileEnumIndexMap indexMap) {
        super(ProfileMessage.getInstance());
    }
}
