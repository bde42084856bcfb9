/*
 * Declares a final class with no members, so it carries no state or behavior.
 */
package app.ads.internal;

public final class EmptyHolder {
    // Empty
}
