package analytics.internal.app;

public final class StringMatchRuleBuilder extends MessageBuilder<StringMatchRule, StringMatchRuleBuilder> implements BuilderHost {
    public StringMatchRuleBuilder(EnumSwitchMap marker) {
        super(StringMatchRule.getDefaultInstance());
    }
}
