/*
 * Holds one filter: a name, a negation flag, an optional StringMatchRule operand and an optional
 * ComparisonMessage, with presence bits in bitField. Writes go through the static setName, which
 * FilterContextBuilder calls after its copy-on-write step. The getters return default instances
 * for unset message fields, so callers never receive null from them. The default instance is built
 * once in the static block and registered with the base class.
 */
package analytics.internal.app;

public final class FilterContext extends GeneratedMessageBase<FilterContext, FilterContextBuilder> implements BuilderHost {
    private static final FilterContext DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 operand, 2 comparison, 4 negated, 8 name.
     */
    private int bitField;
    private String name = "";
    private boolean negated;
    private StringMatchRule operand;
    private ComparisonMessage comparison;

    static {
        FilterContext filterContext = new FilterContext();
        DEFAULT_INSTANCE = filterContext;
        GeneratedMessageBase.registerDefaultInstance(FilterContext.class, filterContext);
    }

    private FilterContext() {
    }

    public static void setName(FilterContext filterContext, String str) {
        // Bit 8 makes hasName true even when the name set is an empty string.
        filterContext.bitField |= 8;
        filterContext.name = str;
    }

    public static FilterContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // 1: initialization check, 3: schema, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        } else if (i == 4) {
            return new FilterContext();
        } else {
            if (i == 5) {
                return new FilterContextBuilder(null);
            }
            // Codes other than 1 and 3 to 6 yield null.
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final StringMatchRule getOperand() {
        StringMatchRule valueOperand = this.operand;
        // An unset operand yields the shared default, so callers must use hasOperand to tell
        // whether an operand was set, not a null check.
        return valueOperand == null ? StringMatchRule.getDefaultInstance() : valueOperand;
    }

    public final ComparisonMessage getComparison() {
        ComparisonMessage comparisonMessage = this.comparison;
        // Same fallback as getOperand: an unset comparison reads as the default ComparisonMessage.
        return comparisonMessage == null ? ComparisonMessage.getDefaultInstance() : comparisonMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasComparison() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasNegated() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasOperand() {
        return (this.bitField & 1) != 0;
    }

    public final boolean isNegated() {
        return this.negated;
    }

}
