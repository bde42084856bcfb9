package analytics.internal.app;

public final class RuleMessageBuilder extends LiteMessageBuilder<RuleMessage, RuleMessageBuilder> implements LiteMessageOrBuilder {
    private RuleMessageBuilder() {
        super(RuleMessage.getDefaultInstance());
    }

    public final RuleMessageBuilder setCondition(int i, FilterContext filterContext) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        RuleMessage.setCondition((RuleMessage) instance, i, filterContext);
        return this;
    }

    public final RuleMessageBuilder setName(String str) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        RuleMessage.setName((RuleMessage) instance, str);
        return this;
    }

    public final int getConditionsCount() {
        return ((RuleMessage) instance).getConditionsCount();
    }

    public final String getName() {
        return ((RuleMessage) instance).getName();
    }

    public final FilterContext getCondition(int i) {
        return ((RuleMessage) instance).getCondition(i);
    }

    public RuleMessageBuilder(BuilderMarker marker) {
        super(RuleMessage.getDefaultInstance());
    }
}
