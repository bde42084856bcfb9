/*
 * Generic type pairing a containing type bounded by MessageDescriptor with a value type. It
 * declares no members.
 */
package app.ads.internal;

public class TypedExtension<ContainingType extends MessageDescriptor, Type> {}
