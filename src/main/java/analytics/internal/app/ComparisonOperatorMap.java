/*
 * Declares an EnumValueMap for ComparisonOperator; ComparisonOperator keeps one instance of it.
 */
package analytics.internal.app;

public final class ComparisonOperatorMap implements EnumValueMap<ComparisonOperator> {
}
