/*
 * Message holding an integer flags field and a revision, parsed from a ByteString2. Its default
 * instance is created and registered in the static initializer before any parseFrom, and the base
 * class obtains new instances, builders and schema info through dynamicMethod.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class SignalConfig extends GeneratedMessage<SignalConfig, SignalProtoBuilder>
    implements MessageLiteOrBuilder {
  private static final SignalConfig DEFAULT_INSTANCE;
  private int flags;
  private int revision;

  private SignalConfig() {}

  public static SignalConfig parseFrom(
      ByteString2 byteCodec, KeyProvider extensionRegistryLite)
      throws zzett {
    // The registered default serves as the parse prototype; malformed bytes surface as zzett.
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteCodec, extensionRegistryLite);
  }

  static {
    SignalConfig signalConfig = new SignalConfig();
    DEFAULT_INSTANCE = signalConfig;
    GeneratedMessage.registerDefaultInstance(SignalConfig.class, signalConfig);
  }

  public static SignalConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object object, Object object2) {
    // Code 1 returns the initialized byte, 3 schema info, 4 a new message, 5 a builder, 6 the
    // shared default; 2 and anything else return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] {"", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SignalConfig();
      case 4:
        return new SignalProtoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
    return null;
  }

  /**
   * A value that was never parsed or set reads as 0.
   */
  public final int getFlags() {
    return flags;
  }
}
