/*
 * Lite message holding one int field, built on GeneratedMessage. The static block creates a single
 * default instance and registers it with the base class. parseFrom parses against that instance,
 * and dynamicMethod answers the base class's numbered requests.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/**
 * Lite message backed by {@link GeneratedMessage}.
 */
public final class AdConfigMessage2 extends GeneratedMessage<AdConfigMessage2, AdConfigBuilder>
    implements MessageLiteOrBuilder {
  /**
   * Shared prototype assigned once in the static block and returned by getDefaultInstance and by
   * request code 6.
   */
  private static final AdConfigMessage2 DEFAULT_INSTANCE;
  private int bitField;
  private int value;

  private AdConfigMessage2() {}

  public static AdConfigMessage2 parseFrom(
      ByteString2 data, KeyProvider extensions)
      throws zzett {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
  }

  public final int getBitField() {
    return bitField;
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // Request codes start at 1, so subtracting 1 maps them onto the cases: code 4 reaches case 3
    // and yields a fresh empty message, while code 5 yields a new builder.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {"", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AdConfigMessage2();
      case 4:
        return new AdConfigBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static AdConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AdConfigMessage2 defaultInstance = new AdConfigMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens after DEFAULT_INSTANCE is assigned, so the base class and parseFrom see
    // the same object.
    GeneratedMessage.registerDefaultInstance(AdConfigMessage2.class, defaultInstance);
  }
}
