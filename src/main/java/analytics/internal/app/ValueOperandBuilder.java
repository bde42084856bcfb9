package analytics.internal.app;

public final class ValueOperandBuilder extends MessageBuilder<ValueOperand, ValueOperandBuilder> implements BuilderHost {
    private ValueOperandBuilder() {
        super(ValueOperand.getDefaultInstanceForType());
    }

    public ValueOperandBuilder(EnumSwitchMap marker) {
        super(ValueOperand.getDefaultInstanceForType());
    }
}
