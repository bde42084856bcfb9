/*
 * An immutable holder for one CharMatcher in a public final field.
 */
package app.ads.internal;

public final class MatcherHolder {
    public final CharMatcher value;

    public MatcherHolder(CharMatcher charMatcher) {
        this.value = charMatcher;
    }
}
