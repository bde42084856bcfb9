/*
 * Message that carries one nested ProtoMessageV2 payload and is parsed from a ByteString2. The
 * static initializer registers its default instance, which parseFrom uses as the prototype and
 * dynamicMethod hands back on request. The base class calls dynamicMethod for new instances,
 * builders and schema info.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class PlatformSignalMessage
    extends GeneratedMessage<PlatformSignalMessage, ConfigProtoBuilder>
    implements MessageLiteOrBuilder {
  private static final PlatformSignalMessage DEFAULT_INSTANCE;
  /**
   * Stays null until set by parsing; getPayload hides that from callers.
   */
  private ProtoMessageV2 config;

  private PlatformSignalMessage() {}

  public static PlatformSignalMessage parseFrom(
      ByteString2 byteCodec, KeyProvider extensionRegistryLite)
      throws zzett {
    return
        GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteCodec, extensionRegistryLite);
  }

  static {
    PlatformSignalMessage message = new PlatformSignalMessage();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.registerDefaultInstance(PlatformSignalMessage.class, message);
  }

  public final ProtoMessageV2 getPayload() {
    ProtoMessageV2 payload = this.config;
    // Never returns null: an unset payload reads as ProtoMessageV2's default instance.
    return payload == null ? ProtoMessageV2.getDefaultInstance() : payload;
  }

  public static PlatformSignalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object object, Object object2) {
    // One-based operation code: 1 gives the initialized byte 1, 3 schema info, 4 a new message, 5
    // a builder, 6 the default; 2 and unknown codes give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] {""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PlatformSignalMessage();
      case 4:
        return new ConfigProtoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
    return null;
  }
}
