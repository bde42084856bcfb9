/*
 * An empty final class with no members, carrying no state or behavior.
 */
package app.ads.internal;

public final class PlaceholderHolder5 {
}
