/*
 * Declares a final class with no members.
 */
package app.ads.internal;

public final class EmptyHolder15 {
}
