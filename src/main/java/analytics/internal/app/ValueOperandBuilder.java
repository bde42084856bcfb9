package analytics.internal.app;

public final class ValueOperandBuilder extends LiteMessageBuilder<ValueOperand, ValueOperandBuilder> implements LiteMessageOrBuilder {
    private ValueOperandBuilder() {
        super(ValueOperand.getDefaultInstanceForType());
    }

    public ValueOperandBuilder(BuilderMarker marker) {
        super(ValueOperand.getDefaultInstanceForType());
    }
}
