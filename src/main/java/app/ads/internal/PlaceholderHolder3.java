/*
 * Empty class with no members beyond the implicit default constructor.
 */
package app.ads.internal;

public class PlaceholderHolder3 {
}
