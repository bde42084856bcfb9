/*
 * Lite message carrying an int bit field, a byte payload and an AdEventConfig submessage. Its
 * static setters take the target message as an argument. newBuilder and parseFrom both start from
 * the registered default instance. Reads of an unset config fall back to the config's default
 * instance.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/**
 * Lite message backed by {@link GeneratedMessage}.
 */
public final class AdRequestMessage extends GeneratedMessage<AdRequestMessage, PayloadBuilder2>
    implements MessageLiteOrBuilder {
  private static final AdRequestMessage DEFAULT_INSTANCE;
  private int bitField;
  /**
   * The payload starts as EMPTY, so getPayload returns it until setPayload stores another value.
   */
  private ByteString2 payload = ByteString2.EMPTY;
  private AdEventConfig config;

  private AdRequestMessage() {}

  public static AdRequestMessage parseFrom(
      ByteString2 data, KeyProvider extensionRegistry)
      throws zzett {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PayloadBuilder2 newBuilder() {
    // Builders are created from the shared default instance rather than a new message.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static void setConfig(AdRequestMessage message, AdEventConfig config) {
    // getClass() throws NullPointerException on a null config before the assignment, so this
    // setter never stores null.
    config.getClass();
    message.config = config;
  }

  public static void setBitField(AdRequestMessage message, int value) {
    message.bitField = value;
  }

  public static void setPayload(AdRequestMessage message, ByteString2 payload) {
    message.payload = payload;
  }

  public final int getBitField() {
    return bitField;
  }

  public final ByteString2 getPayload() {
    return payload;
  }

  public final AdEventConfig getConfig() {
    // An unset config reads as AdEventConfig's default instance, so callers get a non-null value
    // without a check.
    return this.config == null ? AdEventConfig.getDefaultInstance() : this.config;
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // Codes are 1-based as in the other messages: code 5 reaches case 4 and returns a new
    // PayloadBuilder2.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {"", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AdRequestMessage();
      case 4:
        return new PayloadBuilder2(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static AdRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AdRequestMessage defaultInstance = new AdRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(AdRequestMessage.class, defaultInstance);
  }
}
