package analytics.internal.app;

public final class SignalKeyConstants extends LiteMessageBuilder<ComparisonMessage, SignalKeyConstants> implements LiteMessageOrBuilder {
    private SignalKeyConstants() {
        super(ComparisonMessage.getDefaultInstanceForType());
    }

    public SignalKeyConstants(BuilderMarker marker) {
        super(ComparisonMessage.getDefaultInstanceForType());
    }
}
