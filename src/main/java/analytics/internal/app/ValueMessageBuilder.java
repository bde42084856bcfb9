/*
 * Builder for ValueMessage that sets only the name; RuleSetMessageBuilder.setRule takes its built
 * result.
 */
package analytics.internal.app;

public final class ValueMessageBuilder extends MessageBuilder<ValueMessage, ValueMessageBuilder> implements BuilderHost {
    private ValueMessageBuilder() {
        super(ValueMessage.getDefaultInstance());
    }

    public final ValueMessageBuilder setName(String str) {
        // The first edit while needsCopy is set calls copyOnWrite; clearing the flag keeps later
        // edits from copying again.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ValueMessage.setName((ValueMessage) message, str);
        return this;
    }

    public ValueMessageBuilder(EnumSwitchMap marker) {
        super(ValueMessage.getDefaultInstance());
    }
}
