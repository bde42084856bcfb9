/*
 * Tests single characters; of builds a matcher for one character.
 */
package app.ads.internal;

public abstract class CharMatcher {
    public static CharMatcher of(char c) {
        return new SingleCharMatcher(c);
    }

    public abstract boolean matches(char c);
}
