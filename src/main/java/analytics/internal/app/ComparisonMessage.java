/*
 * Holds one comparison: an operator number, a negation flag, and value, lower-bound and
 * upper-bound strings, with presence bits kept in bitField. Instances come only from the private
 * constructor, through the static default and dynamicMethod, and SignalKeyConstants is its builder
 * type. Getters never return null: getOperator maps the stored number through
 * ComparisonOperator.forNumber and falls back to UNKNOWN_COMPARISON_TYPE when the number is not
 * recognized.
 */
package analytics.internal.app;

public final class ComparisonMessage extends GeneratedMessageBase<ComparisonMessage, SignalKeyConstants> implements BuilderHost {
    private static final ComparisonMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 operator, 2 value, 4 lower bound, 8 upper bound, and 16 is the bit
     * hasCaseSensitive reads; negated has no bit read here.
     */
    private int bitField;
    /**
     * Raw operator number; any number other than 0 to 4 is turned into UNKNOWN_COMPARISON_TYPE by
     * getOperator.
     */
    private int operator;
    private boolean negated;
    private String value = "";
    private String lowerBound = "";
    private String upperBound = "";

    static {
        ComparisonMessage comparisonMessage = new ComparisonMessage();
        DEFAULT_INSTANCE = comparisonMessage;
        // Registering the shared default lets the base class look it up by class.
        GeneratedMessageBase.registerDefaultInstance(ComparisonMessage.class, comparisonMessage);
    }

    private ComparisonMessage() {
    }

    // 1: initialization check, 3: schema, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ComparisonOperator.getVerifier(), "", "", "", ""});
        } else if (i == 4) {
            return new ComparisonMessage();
        } else {
            if (i == 5) {
                return new SignalKeyConstants(null);
            }
            // Any other code, such as 2 or 7, yields null.
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final ComparisonOperator getOperator() {
        ComparisonOperator forNumber = ComparisonOperator.forNumber(this.operator);
        // For example, a stored 7 gives null from forNumber, so UNKNOWN_COMPARISON_TYPE is
        // returned.
        return forNumber == null ? ComparisonOperator.UNKNOWN_COMPARISON_TYPE : forNumber;
    }

    public static ComparisonMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLowerBound() {
        return this.lowerBound;
    }

    public final String getUpperBound() {
        return this.upperBound;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean hasCaseSensitive() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasLowerBound() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasOperator() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasUpperBound() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField & 2) != 0;
    }

    public final boolean isNegated() {
        return this.negated;
    }

}
