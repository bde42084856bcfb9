package analytics.internal.app;

public final class ValueMessageBuilder extends LiteMessageBuilder<ValueMessage, ValueMessageBuilder> implements LiteMessageOrBuilder {
    private ValueMessageBuilder() {
        super(ValueMessage.getDefaultInstance());
    }

    public final ValueMessageBuilder setName(String str) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        ValueMessage.setName((ValueMessage) instance, str);
        return this;
    }

    public ValueMessageBuilder(BuilderMarker marker) {
        super(ValueMessage.getDefaultInstance());
    }
}
