/*
 * Final class with no members besides the implicit public no-argument constructor.
 */
package app.ads.internal;

public final class EmptyHolder6 {}
