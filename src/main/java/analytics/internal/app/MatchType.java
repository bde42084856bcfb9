package analytics.internal.app;

/**
 * How a StringMatchRule compares a value with its pattern. The numbers are the ordinals, on which
 * AudienceFilter dispatches: regular expression, prefix, suffix, substring, whole value, list.
 */
public enum MatchType implements NumberedEnum {
    UNKNOWN_MATCH_TYPE(0),
    REGEXP(1),
    BEGINS_WITH(2),
    ENDS_WITH(3),
    PARTIAL(4),
    EXACT(5),
    IN_LIST(6);

    private static final EnumValueMap<MatchType> valueMap = new BitwiseOperatorMap();
    private final int number;

    MatchType(int number) {
        this.number = number;
    }

    public static MatchType forNumber(int number) {
        for (MatchType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static EnumVerifier getVerifier() {
        return MatchTypeVerifier.INSTANCE;
    }
}
