/*
 * Builder for RuleMessage that replaces conditions, sets the name, and reads both back from the
 * message being built.
 */
package analytics.internal.app;

public final class RuleMessageBuilder extends MessageBuilder<RuleMessage, RuleMessageBuilder> implements BuilderHost {
    private RuleMessageBuilder() {
        super(RuleMessage.getDefaultInstance());
    }

    public final RuleMessageBuilder setCondition(int i, FilterContext filterContext) {
        // The first edit while needsCopy is set calls copyOnWrite; clearing the flag keeps later
        // edits from copying again.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // The null check and the switch to a modifiable list happen inside
        // RuleMessage.setCondition.
        RuleMessage.setCondition((RuleMessage) message, i, filterContext);
        return this;
    }

    public final RuleMessageBuilder setName(String str) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        RuleMessage.setName((RuleMessage) message, str);
        return this;
    }

    public final int getConditionsCount() {
        return ((RuleMessage) message).getConditionsCount();
    }

    public final String getName() {
        return ((RuleMessage) message).getName();
    }

    /**
     * Reads the current message, so the result includes conditions set through this builder so
     * far.
     */
    public final FilterContext getCondition(int i) {
        return ((RuleMessage) message).getCondition(i);
    }

    /**
     * The marker argument is ignored; RuleMessage.dynamicMethod calls this constructor with null.
     */
    public RuleMessageBuilder(EnumSwitchMap marker) {
        super(RuleMessage.getDefaultInstance());
    }
}
