/*
 * Declares an abstract CharMatcher subclass that adds no members of its own.
 */
package app.ads.internal;

public abstract class AbstractLoader extends CharMatcher {
}
