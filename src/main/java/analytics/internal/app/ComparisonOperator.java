/*
 * Names the five comparison kinds, each carrying a fixed number from 0 to 4 that forNumber maps
 * back to its constant. Any other number gives null, which ComparisonMessage.getOperator replaces
 * with UNKNOWN_COMPARISON_TYPE.
 */
package analytics.internal.app;

public enum ComparisonOperator implements NumberedEnum {
    UNKNOWN_COMPARISON_TYPE(0),
    LESS_THAN(1),
    GREATER_THAN(2),
    EQUAL(3),
    BETWEEN(4);
    
    private static final EnumValueMap<ComparisonOperator> cookieProvider = new ComparisonOperatorMap();
    private final int number;

    ComparisonOperator(int i) {
        this.number = i;
    }

    public static ComparisonOperator forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_COMPARISON_TYPE;
        }
        if (i == 1) {
            return LESS_THAN;
        }
        if (i == 2) {
            return GREATER_THAN;
        }
        if (i == 3) {
            return EQUAL;
        }
        if (i != 4) {
            return null;
        }
        return BETWEEN;
    }

    /**
     * ComparisonMessage's schema uses this verifier for the operator field.
     */
    public static EnumVerifier getVerifier() {
        return NetworkCallback.INSTANCE;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text carries the class name, identity hash, number and name, so it differs from the
        // plain constant name that name() returns.
        return "<" + ComparisonOperator.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
                + this.number + " name=" + name() + ">";
    }
}
