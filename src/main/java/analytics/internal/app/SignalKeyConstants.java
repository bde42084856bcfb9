/*
 * Builder type for ComparisonMessage with no setters; ComparisonMessage.dynamicMethod code 5
 * creates it with a null marker.
 */
package analytics.internal.app;

public final class SignalKeyConstants extends MessageBuilder<ComparisonMessage, SignalKeyConstants> implements BuilderHost {
    private SignalKeyConstants() {
        super(ComparisonMessage.getDefaultInstance());
    }

    public SignalKeyConstants(EnumSwitchMap marker) {
        super(ComparisonMessage.getDefaultInstance());
    }
}
