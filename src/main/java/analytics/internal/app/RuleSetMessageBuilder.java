/*
 * Builder for RuleSetMessage that replaces entries and rules at given indexes. It takes the built
 * messages from a RuleMessageBuilder or a ValueMessageBuilder and reads counts and items back from
 * the message being built.
 */
package analytics.internal.app;

public final class RuleSetMessageBuilder extends MessageBuilder<RuleSetMessage, RuleSetMessageBuilder> implements BuilderHost {
    private RuleSetMessageBuilder() {
        super(RuleSetMessage.getDefaultInstance());
    }

    public final RuleSetMessageBuilder setEntry(int i, RuleMessageBuilder ruleMessageBuilder) {
        // The first edit while needsCopy is set calls copyOnWrite; clearing the flag keeps later
        // edits from copying again.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // The given RuleMessageBuilder is built during this call, and the resulting RuleMessage is
        // stored at index i.
        RuleSetMessage.setEntry((RuleSetMessage) message, i, (RuleMessage) ruleMessageBuilder.build());
        return this;
    }

    public final RuleSetMessageBuilder setRule(int i, ValueMessageBuilder valueMessageBuilder) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // The ValueMessageBuilder is built during this call, and the resulting ValueMessage is
        // stored at index i.
        RuleSetMessage.setRule((RuleSetMessage) message, i, (ValueMessage) valueMessageBuilder.build());
        return this;
    }

    /**
     * Counts come from the current message, so they include edits made through this builder.
     */
    public final int getEntriesCount() {
        return ((RuleSetMessage) message).getEntriesCount();
    }

    public final int getRulesCount() {
        return ((RuleSetMessage) message).getRulesCount();
    }

    public final RuleMessage getEntry(int i) {
        return ((RuleSetMessage) message).getEntry(i);
    }

    public final ValueMessage getRule(int i) {
        return ((RuleSetMessage) message).getRule(i);
    }

    /**
     * The marker argument is ignored; the null-marker call from dynamicMethod uses this
     * constructor.
     */
    public RuleSetMessageBuilder(EnumSwitchMap marker) {
        super(RuleSetMessage.getDefaultInstance());
    }
}
