/*
 * Message describing a string match: a match type, a pattern, a negation flag and a list of
 * values, with presence bits for the first three. The static initializer registers the default
 * instance, and dynamicMethod answers the base class's codes, 5 with a new StringMatchRuleBuilder
 * and 6 with that instance.
 */
package analytics.internal.app;

import java.util.List;

public final class StringMatchRule extends GeneratedMessageBase<StringMatchRule, StringMatchRuleBuilder>
    implements BuilderHost {
  private static final StringMatchRule DEFAULT_INSTANCE;
  private int bitField0;
  private int matchType;
  private boolean negated;
  private String pattern_ = "";
  private MessageHandler<String> values_ = GeneratedMessageBase.emptyList();

  static {
    StringMatchRule defaultInstance = new StringMatchRule();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(StringMatchRule.class, defaultInstance);
  }

  private StringMatchRule() {
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects =
            new Object[] {
              "",
              "",
              MatchType.getVerifier(),
              "",
              "",
              ""
            };
        return GeneratedMessageBase.newMessageInfo(
            DEFAULT_INSTANCE, "", objects);
      case 3:
        return new StringMatchRule();
      case 4:
        return new StringMatchRuleBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public final MatchType getMatchType() {
    // Numbers that forNumber does not recognize map to UNKNOWN_MATCH_TYPE instead of null, so
    // callers always get a constant.
    MatchType matchType2 = MatchType.forNumber(matchType);
    return matchType2 == null ? MatchType.UNKNOWN_MATCH_TYPE : matchType2;
  }

  public final boolean hasMatchType() {
    // Presence bits: 0x1 is the match type, 0x2 the pattern and 0x4 the negated flag.
    return (bitField0 & 0x1) != 0;
  }

  public final String getPattern() {
    return pattern_;
  }

  public final boolean hasPattern() {
    return (bitField0 & 0x2) != 0;
  }

  public final boolean isNegated() {
    return negated;
  }

  public final boolean hasNegated() {
    return (bitField0 & 0x4) != 0;
  }

  public final List<String> getValuesList() {
    // Returns the stored list itself, not a copy.
    return values_;
  }

  public final int getValuesCount() {
    return values_.size();
  }

  public static StringMatchRule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StringMatchRule getDefaultRule() {
    // Returns the same default instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }
}
