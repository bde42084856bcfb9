/*
 * Message with four optional byte-string signals, parsed from bytes or filled through static
 * setters, where a bitmask records which signals were set. The static initializer creates the
 * shared default instance and registers it with the base class. The base class then calls
 * dynamicMethod to get new instances, builders, the default and schema info, so parsing,
 * newBuilder and getDefaultInstance all rely on that registration having run first.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class AdSignalsMessage extends GeneratedMessage<AdSignalsMessage, MessageBuilder>
    implements MessageLiteOrBuilder {
  private static final AdSignalsMessage DEFAULT_INSTANCE;
  /**
   * Set bits record which setter ran: 1 first, 2 second, 4 third, 8 fourth; setting the first and
   * fourth signals gives 9. Bits are only ever OR-ed in, never cleared, and the getters do not
   * consult them.
   */
  private int presenceFlags;
  private ByteString2 firstSignal;
  private ByteString2 secondSignal;
  private ByteString2 thirdSignal;
  private ByteString2 fourthSignal;

  /**
   * All four signals start as ByteString2.EMPTY, so the getters never return null for a message
   * that was never set.
   */
  private AdSignalsMessage() {
    ByteString2 byteCodec = ByteString2.EMPTY;
    this.firstSignal = byteCodec;
    this.secondSignal = byteCodec;
    this.thirdSignal = byteCodec;
    this.fourthSignal = byteCodec;
  }

  /**
   * Delegates to the base parser with the default instance as the prototype and cb as the
   * extension source; malformed input surfaces as zzett.
   */
  public static AdSignalsMessage parseFrom(byte[] bArr,
      KeyProvider cb)
      throws zzett {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bArr, cb);
  }

  public static MessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  static {
    // The default instance must be registered before any parse or builder call, because both start
    // from DEFAULT_INSTANCE.
    AdSignalsMessage message = new AdSignalsMessage();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.registerDefaultInstance(AdSignalsMessage.class, message);
  }

  public static void setFourthSignal(AdSignalsMessage message, ByteString2 byteCodec) {
    message.presenceFlags |= 8;
    message.fourthSignal = byteCodec;
  }

  public final ByteString2 getFourthSignal() {
    return this.fourthSignal;
  }

  public static void setFirstSignal(AdSignalsMessage message, ByteString2 byteCodec) {
    message.presenceFlags |= 1;
    message.firstSignal = byteCodec;
  }

  public final ByteString2 getFirstSignal() {
    return this.firstSignal;
  }

  public static AdSignalsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setSecondSignal(AdSignalsMessage message, ByteString2 byteCodec) {
    message.presenceFlags |= 2;
    message.secondSignal = byteCodec;
  }

  public static void setThirdSignal(AdSignalsMessage message, ByteString2 byteCodec) {
    message.presenceFlags |= 4;
    message.thirdSignal = byteCodec;
  }

  public final ByteString2 getSecondSignal() {
    return this.secondSignal;
  }

  public final ByteString2 getThirdSignal() {
    return this.thirdSignal;
  }

  @Override
  public final Object dynamicMethod(int method, Object object, Object object2) {
    // The base class passes a one-based operation code: case 0 (code 1) reports initialization as
    // the byte 1, case 2 supplies schema info, case 3 a new empty message, case 4 a new builder
    // and case 5 the shared default; case 1 and any unknown code give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", ""};
        return GeneratedMessage
            .newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AdSignalsMessage();
      case 4:
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
    return null;
  }
}
