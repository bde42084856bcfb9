/*
 * Builder for ConfigMessage4 that starts from the message's default instance and sets its name and
 * nested fields. Each setter, once a message has been built, calls copyOnWrite and clears isBuilt
 * before writing, then writes through the message's static setter and returns this for chaining.
 */
package app.ads.internal;

/**
 * 请求生成器
 */
public final class SignalMessageBuilder extends GeneratedBuilder<ConfigMessage4, SignalMessageBuilder> implements MessageLiteOrBuilder {
    private SignalMessageBuilder() {
        super(ConfigMessage4.getDefaultInstance());
    }

    /**
     * The label is stored as the message's name field.
     */
    public final SignalMessageBuilder setLabel(String label) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigMessage4.setName((ConfigMessage4) instance, label);
        return this;
    }

    public final SignalMessageBuilder setBody(CounterProto value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigMessage4.setNested((ConfigMessage4) instance, value);
        return this;
    }

    /**
     * The token is ignored; unlike the private no-argument constructor, this one can be called
     * from other classes.
     */
    public SignalMessageBuilder(ConstructorMarker token) {
        super(ConfigMessage4.getDefaultInstance());
    }
}
