/*
 * Declares a Converter from Integer to ProtoEnumValue; its body adds no members.
 */
package app.ads.internal;

public final class IntegerKeyMapper implements Converter<Integer, ProtoEnumValue> {}
