package analytics.internal.app;

public final class RuleSetMessageBuilder extends LiteMessageBuilder<RuleSetMessage, RuleSetMessageBuilder> implements LiteMessageOrBuilder {
    private RuleSetMessageBuilder() {
        super(RuleSetMessage.getDefaultInstance());
    }

    public final RuleSetMessageBuilder setEntry(int i, RuleMessageBuilder ruleMessageBuilder) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        RuleSetMessage.setEntry((RuleSetMessage) instance, i, (RuleMessage) ruleMessageBuilder.build());
        return this;
    }

    public final RuleSetMessageBuilder setRule(int i, ValueMessageBuilder valueMessageBuilder) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        RuleSetMessage.setRule((RuleSetMessage) instance, i, (ValueMessage) valueMessageBuilder.build());
        return this;
    }

    public final int getEntriesCount() {
        return ((RuleSetMessage) instance).getEntriesCount();
    }

    public final int getRulesCount() {
        return ((RuleSetMessage) instance).getRulesCount();
    }

    public final RuleMessage getEntry(int i) {
        return ((RuleSetMessage) instance).getEntry(i);
    }

    public final ValueMessage getRule(int i) {
        return ((RuleSetMessage) instance).getRule(i);
    }

    public RuleSetMessageBuilder(BuilderMarker marker) {
        super(RuleSetMessage.getDefaultInstance());
    }
}
