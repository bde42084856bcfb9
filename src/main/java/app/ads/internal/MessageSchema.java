/*
 * Schema for messages held as unknown fields plus an optional extension set, read in the
 * message-set layout where each item is a group carrying a type id and a payload. Whether
 * extensions apply is decided once in the constructor and gates the extension work in equals,
 * hashing, merging and sizing. readFrom collects unrecognised data into an unknown-field builder
 * and known extensions into a mutable extension set, then writes the builder back onto the
 * message.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;

public final class MessageSchema<T> implements Schema<T> {
  private final WireSchema<?, ?> unknownFieldSchema;
  private final boolean hasExtensions;
  private final MessageDescriptor messageInfo;
  private final ExtensionSchema<?> extensionSchema;

  private MessageSchema(
      WireSchema<?, ?> unknownFieldSchema,
                ExtensionSchema<?> extensionSchema,
                MessageDescriptor messageInfo) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
    this.extensionSchema = extensionSchema;
    this.messageInfo = messageInfo;
  }

  public static <T> MessageSchema<T> create(
      WireSchema<?, ?> unknownFieldSchema,
      ExtensionSchema<?> extensionSchema,
      MessageDescriptor messageInfo) {
    return new MessageSchema<>(unknownFieldSchema, extensionSchema, messageInfo);
  }

  @Override
  public final T newInstance() {
    return (T) messageInfo.newBuilderForType().buildPartial();
  }

  @Override
  public final boolean equals(T message, T other) {
    // Unknown fields are compared first; a mismatch returns false at once.
    if (!unknownFieldSchema.getUnknownFields(message).equals(unknownFieldSchema.getUnknownFields(other))) {
      return false;
    }
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      extensionSchema.getExtensions(other);
      throw null;
    }
    return true;
  }

  @Override
  public final int hashCodeOf(T message) {
    int hashCode = unknownFieldSchema.getUnknownFields(message).hashCode();
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return hashCode;
  }

  @Override
  public final void mergeFrom(T message, T other) {
    // Unknown fields are merged before extensions, and extension merging is skipped entirely when
    // the descriptor has none.
    SchemaUtils.mergeUnknownFields(unknownFieldSchema, message, other);
    if (hasExtensions) {
      SchemaUtils.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public final void makeImmutable(T message) {
    unknownFieldSchema.makeImmutable(message);
    extensionSchema.makeImmutable(message);
  }

  @Override
  public final boolean isInitialized(T message) {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final void writeTo(T message, CodedWriter writer) throws IOException {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final int getSerializedSize(T message) {
    int size = ((WireSchema) unknownFieldSchema).getSerializedSize(unknownFieldSchema.getUnknownFields(message));
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return size;
  }

  @Override
  public final void parseFrom(T message, byte[] data, int position, int length, AdRequestState registry)
      throws IOException {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    // A message still pointing at the shared default set gets its own new set, so parsing does not
    // write into the instance shared by all messages.
    if (generatedMessage.unknownFields == UnknownFieldSet.getDefaultInstance()) {
      generatedMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    AbstractMessage2 extendableMessage = (AbstractMessage2) message;
    throw null;
  }

  @Override
  public final void readFrom(T message, ProtoReader reader, KeyProvider extensionRegistry)
      throws IOException {
    WireSchema<?, ?> unknownFieldSchema = this.unknownFieldSchema;
    ExtensionSchema extensionSchema = this.extensionSchema;
    // Unknown fields are gathered in this builder and stored back onto the message only in the
    // finally block below.
    Object unknownFields = unknownFieldSchema.toBuilder(message);
    ExtensionSet<?> extensions = extensionSchema.getMutableExtensions(message);
    try {
      while (reader.readInt32() != Integer.MAX_VALUE) {
        int tag = reader.getTag();
        // Message set item: start group of field 1
        if (tag == 11) {
          // The type id and payload may come in either order: a payload after a matched type id is
          // parsed straight into the extension set, otherwise its bytes wait here until the group
          // closes.
          int typeId = 0;
          Object rawExtension = null;
          ByteString2 rawBytes = null;

          while (reader.readInt32() != Integer.MAX_VALUE) {
            int positionBeforeTag = reader.getTag();
            // Field 2: type id
            if (positionBeforeTag == 16) {
              typeId = reader.readFixed32();
              rawExtension = extensionSchema.findExtensionByNumber(extensionRegistry, messageInfo, typeId);
            // Field 3: message payload
            } else if (positionBeforeTag == 26) {
              if (rawExtension != null) {
                extensionSchema.parseExtension(reader, rawExtension, extensionRegistry, extensions);
              } else {
                rawBytes = reader.readBytes();
              }
            } else if (!reader.readBool()) {
              break;
            }
          }
          // The item must close with the end group tag of field 1
          if (reader.getTag() != 12) {
            throw zzett.OooO0o();
          }
          // Buffered bytes become an extension when the type id matched one, or else an unknown
          // field numbered by the type id; a payload that arrived with no type id is stored under
          // 0.
          if (rawBytes != null) {
            if (rawExtension != null) {
              extensionSchema.parseExtensionFromReader(rawBytes, rawExtension, extensionRegistry, extensions);
            } else {
              ((WireSchema) unknownFieldSchema).putBytes(unknownFields, typeId, rawBytes);
            }
          }
        } else if ((tag & 7) == 2) {
          // Outside message-set items only length-delimited fields (wire type 2) are tried as
          // extensions, using the field number from the upper bits; tag 42, for example, is wire
          // type 2 and field 5.
          Object rawExtension = extensionSchema.findExtensionByNumber(extensionRegistry, messageInfo, tag >>> 3);
          if (rawExtension != null) {
            extensionSchema.parseExtension(reader, rawExtension, extensionRegistry, extensions);
          } else {
            // A false return from the unknown-field parser ends the whole read early, though the
            // finally block still stores what was gathered.
            if (!((WireSchema) unknownFieldSchema).parseField(unknownFields, reader)) {
              return;
            }
          }
        } else {
          if (!reader.readBool()) {
            return;
          }
        }
      }
    } finally {
      ((WireSchema) unknownFieldSchema).setBuilder(message, unknownFields);
    }
  }
}
