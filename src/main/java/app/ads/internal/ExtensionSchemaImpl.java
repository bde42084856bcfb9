/*
 * Answers extension queries for AbstractMessage2 messages: hasExtensions tests the instance type,
 * and lookup of an extension by field number is delegated to the supplied registry.
 */
package app.ads.internal;

import java.io.IOException;

public final class ExtensionSchemaImpl extends ExtensionSchema {
  /**
   * True only for instances of AbstractMessage2; any other type, and null, reports no extensions
   * because instanceof is false for them.
   */
  @Override public final boolean hasExtensions(MessageDescriptor defaultInstance) {
    return defaultInstance instanceof AbstractMessage2;
  }

  @Override public final ExtensionSet getExtensions(Object message) {
    ExtensionSet extensions = ((AbstractMessage2) message).unknownFields;
    throw null;
  }

  @Override public final ExtensionSet getMutableExtensions(Object message) {
    final AbstractMessage2 abstractMessage = (AbstractMessage2) message;
    throw null;
  }

  @Override public final void makeImmutable(Object message) {
    ExtensionSet extensions = ((AbstractMessage2) message).unknownFields;
    throw null;
  }

  /**
   * Lookup by containing default instance and field number is left entirely to the registry, and
   * its result is returned as is.
   */
  @Override public final Object findExtensionByNumber(KeyProvider extensionRegistry, MessageDescriptor defaultInstance, int fieldNumber) {
    return extensionRegistry.findLiteExtensionByNumber(defaultInstance, fieldNumber);
  }

  @Override public final Object parseUnknownField(ProtoReader reader, Object extension, KeyProvider extensionRegistry, ExtensionSet extensions, Object unknownFields, WireSchema unknownFieldSchema) throws IOException {
    throw null;
  }

  @Override public final void parseExtension(ProtoReader input, Object extensionObject, KeyProvider extensionRegistry, ExtensionSet extensions) throws IOException {
    throw null;
  }

  @Override public final void parseExtensionFromReader(ByteString2 input, Object extensionObject, KeyProvider extensionRegistry, ExtensionSet extensionContainer) throws IOException {
    throw null;
  }
}
