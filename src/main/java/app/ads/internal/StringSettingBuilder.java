package app.ads.internal;

public final class StringSettingBuilder extends MessageBuilder<ValueMessage, StringSettingBuilder> implements MessageLiteOrBuilder {
    private StringSettingBuilder() {
        super(ValueMessage.getSharedDefault());
    }

    public final StringSettingBuilder setValue(String value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ValueMessage.setName((ValueMessage) this.instance, value);
        return this;
    }

    public StringSettingBuilder(ConstructorMarker access) {
        super(ValueMessage.getSharedDefault());
    }
}
