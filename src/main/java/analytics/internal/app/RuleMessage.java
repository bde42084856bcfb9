/*
 * Holds one rule: a name, a version, several flags, an optional ComparisonMessage and a list of
 * FilterContext conditions, with presence bits in bitField. RuleMessageBuilder, obtained from
 * newBuilder, makes its writes through the static setters. conditions starts as emptyList() and is
 * replaced by a modifiable list from growList the first time a condition is set. Getters return
 * the stored values, and an unset comparison reads as the default ComparisonMessage.
 */
package analytics.internal.app;

import java.util.List;

public final class RuleMessage extends GeneratedMessageBase<RuleMessage, RuleMessageBuilder> implements BuilderHost {
    private static final RuleMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read here: 1 version, 2 name, 8 comparison, 64 enabled.
     */
    private int bitField;
    private boolean caseSensitive;
    private ComparisonMessage comparison;
    /**
     * Starts as the list from emptyList(); setCondition replaces it with a modifiable list before
     * it writes.
     */
    private MessageHandler<FilterContext> conditions = emptyList();
    private boolean enabled;
    private boolean ignored;
    private String name = "";
    private boolean strict;
    private int version;

    static {
        RuleMessage ruleMessage = new RuleMessage();
        DEFAULT_INSTANCE = ruleMessage;
        GeneratedMessageBase.registerDefaultInstance(RuleMessage.class, ruleMessage);
    }

    private RuleMessage() {
    }

    public static RuleMessageBuilder newBuilder() {
        // The cast expects a RuleMessageBuilder, which is the type dynamicMethod code 5 creates.
        return (RuleMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setCondition(RuleMessage ruleMessage, int i, FilterContext filterContext) {
        // A null condition throws NullPointerException before the list is touched.
        filterContext.getClass();
        MessageHandler<FilterContext> list = ruleMessage.conditions;
        // An unmodifiable list, such as the initial empty one, is first replaced by growList's
        // result so that set can write into it.
        if (!list.isModifiable()) {
            ruleMessage.conditions = GeneratedMessageBase.growList(list);
        }
        ruleMessage.conditions.set(i, filterContext);
    }

    // 1: initialization check, 3: schema, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FilterContext.class, "", "", "", "", ""});
        } else if (i == 4) {
            return new RuleMessage();
        } else {
            if (i == 5) {
                return new RuleMessageBuilder(null);
            }
            // Codes other than 1 and 3 to 6 yield null.
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final FilterContext getCondition(int i) {
        return this.conditions.get(i);
    }

    public final int getConditionsCount() {
        return this.conditions.size();
    }

    public final ComparisonMessage getComparison() {
        ComparisonMessage comparisonMessage = this.comparison;
        // An unset comparison reads as the shared default, so hasComparison is the way to test
        // whether one was set.
        return comparisonMessage == null ? ComparisonMessage.getDefaultInstance() : comparisonMessage;
    }

    public static RuleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(RuleMessage ruleMessage, String str) {
        // Bit 2 records that the name was set, even to an empty string.
        ruleMessage.bitField |= 2;
        ruleMessage.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public final boolean isIgnored() {
        return this.ignored;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public final List<FilterContext> getConditionsList() {
        // Returns the field itself, not a read-only wrapper like the one
        // ReportBuilder.getSecondList returns.
        return this.conditions;
    }

    public final boolean hasComparison() {
        return (this.bitField & 8) != 0;
    }
}
