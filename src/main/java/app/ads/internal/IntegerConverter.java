/*
 * Declares a final converter from Integer to BlockedReason that adds no members.
 */
package app.ads.internal;

public final class IntegerConverter implements Converter<Integer, BlockedReason> {}
