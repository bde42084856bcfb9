/*
 * Declares an empty final class with no declared members.
 */
package app.ads.internal;

public final class UtilityHolder2 {}
