package analytics.internal.app;

public final class StringMatchRuleBuilder extends MessageBuilder<StringMatchRule, StringMatchRuleBuilder> implements BuilderHost {
    private StringMatchRuleBuilder() {
        super(StringMatchRule.getDefaultInstance());
    }

    public StringMatchRuleBuilder(EnumSwitchMap marker) {
        super(StringMatchRule.getDefaultInstance());
    }
}
