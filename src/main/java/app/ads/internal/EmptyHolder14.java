/*
 * An empty class with no fields or methods beyond the default constructor.
 */
package app.ads.internal;

public final class EmptyHolder14 {}
