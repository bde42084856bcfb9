/*
 * Empty final class with no fields, constructors or methods.
 */
package app.ads.internal;

public final class PlaceholderClass {}
