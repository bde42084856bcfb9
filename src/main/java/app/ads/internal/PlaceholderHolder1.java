/*
 * Declares an empty final class that has no members or behavior.
 */
package app.ads.internal;

public final class PlaceholderHolder1 {
}
