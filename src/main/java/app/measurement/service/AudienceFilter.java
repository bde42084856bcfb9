/*
 * Evaluates audience filter conditions, returning a three-state Boolean where null means the rule
 * or the input could not be evaluated. String values are checked against a match rule:
 * evaluateStringFilter validates the rule and upper-cases the pattern and list values for
 * case-insensitive rules, then evaluateStringMatch upper-cases the input the same way and applies
 * the comparison. Numeric inputs given as strings, longs or doubles are converted to BigDecimal
 * and passed to matchBigDecimal, with doubles also passing a tolerance. negate flips a result and
 * keeps null as null.
 */
package app.measurement.service;

import analytics.internal.app.ComparisonMessage;
import analytics.internal.app.ComparisonOperator;
import analytics.internal.app.MatchType;
import analytics.internal.app.StringMatchRule;
import app.client.events.Preconditions3;
import app.util.core.Marked;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public Long maxValue;
    public Boolean numberMatch;
    public Long minValue;
    public Boolean stringMatch;
    public final int filterType;
    public final String filterKey;

    public abstract int getVersion();

    public abstract boolean isDynamic();

    public abstract boolean isNegated();

    /**
     * Returns null when BitSetCodec.isNotEmpty rejects the string or BigDecimal cannot parse it,
     * as with "12abc". The tolerance is zero, but compareTo ignores scale, so "1.0" still equals a
     * target of "1".
     */
    public static Boolean matchNumericString(String str, ComparisonMessage numericMatchRule) {
        if (!BitSetCodec.isNotEmpty(str)) {
            return null;
        }
        try {
            return matchBigDecimal(new BigDecimal(str), numericMatchRule, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The caller has already rejected a null str, which matters because toUpperCase is called on
     * it without a check.
     */
    private static Boolean evaluateStringMatch(String str, MatchType matchType, boolean caseSensitive, String pattern, List<String> list, String regex, FilterContext context) {
        if (matchType == MatchType.IN_LIST) {
            if (list == null || list.size() == 0) {
                return null;
            }
        } else if (pattern == null) {
            return null;
        }
        // Regex input keeps its original case, because case-insensitive regex matching is handled
        // by the compile flags instead. Locale.ENGLISH keeps the upper-casing independent of the
        // device locale.
        if (!(caseSensitive || matchType == MatchType.REGEXP)) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        ComparisonOperator comparisonType = ComparisonOperator.UNKNOWN_COMPARISON_TYPE;
        // Dispatches on the enum ordinal, and any ordinal outside 1 to 6 yields null.
        switch (matchType.ordinal()) {
            case 1:
                if (regex == null) {
                    return null;
                }
                // CASE_INSENSITIVE | UNICODE_CASE unless the match is case-sensitive
                int i = true != caseSensitive ? 66 : 0;
                // The pattern is compiled on every call, and an invalid expression produces null
                // instead of an exception.
                try {
                    return Boolean.valueOf(Pattern.compile(regex, i).matcher(str).matches());
                } catch (PatternSyntaxException e) {
                    // Without a context the warning is skipped, but null is still returned.
                    if (context != null) {
                        context.getLogger().warn().logWith("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    return null;
                }
            case 2:
                return Boolean.valueOf(str.startsWith(pattern));
            case 3:
                return Boolean.valueOf(str.endsWith(pattern));
            case 4:
                return Boolean.valueOf(str.contains(pattern));
            case 5:
                return Boolean.valueOf(str.equals(pattern));
            case 6:
                if (list == null) {
                    return null;
                }
                // For a case-insensitive rule, both sides are already upper-cased here, so "abc"
                // matches a rule listing "ABC".
                return Boolean.valueOf(list.contains(str));
            default:
                return null;
        }
    }

    /**
     * A null rule fails checkNotNull. The result is null for null input, a missing or unknown
     * match type, an IN_LIST rule with no values, or any other type that lacks a pattern.
     */
    @Marked
    public static Boolean evaluateStringFilter(String str, StringMatchRule stringMatchRule, FilterContext context) {
        List<String> values;
        Preconditions3.checkNotNull(stringMatchRule);
        if (str == null || !stringMatchRule.hasMatchType() || stringMatchRule.getMatchType() == MatchType.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (stringMatchRule.getMatchType() == MatchType.IN_LIST) {
            if (stringMatchRule.getValuesCount() == 0) {
                return null;
            }
        } else if (!stringMatchRule.hasPattern()) {
            return null;
        }
        MatchType matchType = stringMatchRule.getMatchType();
        boolean caseSensitive = stringMatchRule.isNegated();
        String pattern = (caseSensitive || matchType == MatchType.REGEXP || matchType == MatchType.IN_LIST) ? stringMatchRule.getPattern() : stringMatchRule.getPattern().toUpperCase(Locale.ENGLISH);
        // The values list is built whenever the rule has values, whatever the match type. For a
        // case-insensitive rule it becomes an unmodifiable upper-cased copy.
        if (stringMatchRule.getValuesCount() == 0) {
            values = null;
        } else {
            List<String> valuesList = stringMatchRule.getValuesList();
            if (caseSensitive) {
                values = valuesList;
            } else {
                ArrayList upperCased = new ArrayList(valuesList.size());
                for (String value : valuesList) {
                    upperCased.add(value.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(upperCased);
            }
        }
        // Only REGEXP receives a regex argument. It is the pattern without upper-casing, so the
        // Pattern flags alone decide case handling.
        return evaluateStringMatch(str, matchType, caseSensitive, pattern, values, matchType == MatchType.REGEXP ? pattern : null, context);
    }

    /**
     * Acts as an exclusive-or that keeps null, so true with negated set gives false and false with
     * negated set gives true.
     */
    @Marked
    public static Boolean negate(Boolean bool, boolean negated) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != negated);
    }

    public static Boolean matchLong(long value, ComparisonMessage numericMatchRule) {
        try {
            return matchBigDecimal(new BigDecimal(value), numericMatchRule, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes slightly more than 0.1.
     * Passing the ulp as tolerance lets equality still match. NaN or an infinite value throws
     * NumberFormatException, which produces null.
     */
    public static Boolean matchDouble(double d, ComparisonMessage numericMatchRule) {
        try {
            return matchBigDecimal(new BigDecimal(d), numericMatchRule, Math.ulp(d));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns null when the operator is missing or unknown, when BETWEEN lacks either bound, or
     * when other operators lack a value. It also returns null when any needed string is empty or
     * cannot be parsed, so an unusable rule never counts as a match or a mismatch.
     */
    @Marked
    public static Boolean matchBigDecimal(BigDecimal bigDecimal, ComparisonMessage numericMatchRule, double d) {
        BigDecimal target;
        BigDecimal upper;
        BigDecimal lower;
        Preconditions3.checkNotNull(numericMatchRule);
        if (!numericMatchRule.hasOperator() || numericMatchRule.getOperator() == ComparisonOperator.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        if (numericMatchRule.getOperator() == ComparisonOperator.BETWEEN) {
            if (!numericMatchRule.hasLowerBound() || !numericMatchRule.hasUpperBound()) {
                return null;
            }
        } else if (!numericMatchRule.hasValue()) {
            return null;
        }
        ComparisonOperator comparisonType = numericMatchRule.getOperator();
        if (numericMatchRule.getOperator() == ComparisonOperator.BETWEEN) {
            if (!BitSetCodec.isNotEmpty(numericMatchRule.getLowerBound()) || !BitSetCodec.isNotEmpty(numericMatchRule.getUpperBound())) {
                return null;
            }
            try {
                lower = new BigDecimal(numericMatchRule.getLowerBound());
                upper = new BigDecimal(numericMatchRule.getUpperBound());
                target = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!BitSetCodec.isNotEmpty(numericMatchRule.getValue())) {
            return null;
        } else {
            try {
                target = new BigDecimal(numericMatchRule.getValue());
                upper = null;
                lower = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // The value or bounds needed by the chosen operator are checked for null again before any
        // comparison is made.
        if ((comparisonType != ComparisonOperator.BETWEEN) ? target == null : lower == null) {
            return null;
        }
        MatchType matchType = MatchType.UNKNOWN_MATCH_TYPE;
        int ordinal = comparisonType.ordinal();
        // Ordinal 1 is strict less-than and ordinal 2 is strict greater-than against the target.
        // Ordinal 3 tests equality, and ordinal 4 is the inclusive range.
        if (ordinal == 1) {
            if (target == null) {
                return null;
            }
            return Boolean.valueOf(bigDecimal.compareTo(target) < 0);
        } else if (ordinal == 2) {
            if (target == null) {
                return null;
            }
            return Boolean.valueOf(bigDecimal.compareTo(target) > 0);
        } else if (ordinal == 3) {
            if (target == null) {
                return null;
            }
            // With a tolerance, equal means within two tolerances of the target
            if (d != 0.0d) {
                // Example: with a target of 10 and d of 0.5, the value matches only when strictly
                // between 9 and 11.
                return Boolean.valueOf(bigDecimal.compareTo(target.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(target.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0);
            }
            return Boolean.valueOf(bigDecimal.compareTo(target) == 0);
        } else if (ordinal != 4 || lower == null) {
            return null;
        } else {
            // Both ends are inclusive, so with bounds 1 and 5 the values 1 and 5 match but 5.01
            // does not. If the lower bound exceeds the upper bound, nothing matches.
            return Boolean.valueOf(bigDecimal.compareTo(lower) >= 0 && bigDecimal.compareTo(upper) <= 0);
        }
    }

    /**
     * Only the key and type are set here, and the four nullable match fields stay null.
     */
    public AudienceFilter(String str, int i) {
        this.filterKey = str;
        this.filterType = i;
    }
}
