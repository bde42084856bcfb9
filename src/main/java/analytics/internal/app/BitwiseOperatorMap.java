/*
 * Declares an EnumValueMap for MatchType values and adds no members of its own.
 */
package analytics.internal.app;

public final class BitwiseOperatorMap implements EnumValueMap<MatchType> {
}
