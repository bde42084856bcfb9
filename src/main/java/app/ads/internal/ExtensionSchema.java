package app.ads.internal;

import java.io.IOException;

/**
 * Operations on the extensions of messages.
 */
public abstract class ExtensionSchema<T extends Descriptor<T>> {

  /** Returns {@code true} if the given message has extensions. */
  public abstract boolean hasExtensions(MessageDescriptor prototype);

  /** Returns the extensions for the given message. */
  public abstract ExtensionSet<T> getExtensions(Object message);

  /** Gets the mutable extensions for the given message. */
  public abstract ExtensionSet<T> getMutableExtensions(Object message);

  /** Mark the extensions of the given message as immutable. */
  public abstract void makeImmutable(Object message);

  /**
   * Finds the extension with the given field number for the given default instance in the
   * registry.
   */
  public abstract Object findExtensionByNumber(
      KeyProvider extensionRegistry, MessageDescriptor defaultInstance, int number);

  /**
   * Handles one field for the given extension. The caller gets back a UB value in place of the
   * unknownFields it passed in.
   */
  public abstract <UT, UB> UB parseUnknownField(
      ProtoReader reader,
      Object extension,
      KeyProvider extensionRegistry,
      ExtensionSet<T> extensions,
      UB unknownFields,
      WireSchema<UT, UB> unknownFieldSchema)
      throws IOException;

  public abstract void parseExtension(
      ProtoReader reader,
      Object extension,
      KeyProvider extensionRegistry,
      ExtensionSet<T> extensions)
      throws IOException;

  /**
   * Same role as parseExtension, but reads from a ByteCodec instead of a ProtoReader.
   */
  public abstract void parseExtensionFromReader(
      ByteString2 data,
      Object extension,
      KeyProvider extensionRegistry,
      ExtensionSet<T> extensions)
      throws IOException;
}
