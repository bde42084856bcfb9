package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class AdSignalsMessage extends GeneratedMessage<AdSignalsMessage, MessageBuilder>
    implements MessageLiteOrBuilder {
  private static final AdSignalsMessage DEFAULT_INSTANCE;
  private int presenceFlags;
  private ByteCodec firstSignal;
  private ByteCodec secondSignal;
  private ByteCodec thirdSignal;
  private ByteCodec fourthSignal;

  private AdSignalsMessage() {
    ByteCodec byteCodec = ByteCodec.EMPTY;
    this.firstSignal = byteCodec;
    this.secondSignal = byteCodec;
    this.thirdSignal = byteCodec;
    this.fourthSignal = byteCodec;
  }

  public static AdSignalsMessage parseFrom(byte[] bArr,
      KeyProvider cb)
      throws zzett {
    return GeneratedMessage.parseFromBytes(DEFAULT_INSTANCE, bArr, cb);
  }

  public static MessageBuilder newBuilder() {
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  static {
    AdSignalsMessage message = new AdSignalsMessage();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.registerDefaultInstance(AdSignalsMessage.class, message);
  }

  public static void setFourthSignal(AdSignalsMessage message, ByteCodec byteCodec) {
    message.presenceFlags |= 8;
    message.fourthSignal = byteCodec;
  }

  public final ByteCodec getFourthSignal() {
    return this.fourthSignal;
  }

  public static void setFirstSignal(AdSignalsMessage message, ByteCodec byteCodec) {
    message.presenceFlags |= 1;
    message.firstSignal = byteCodec;
  }

  public final ByteCodec getFirstSignal() {
    return this.firstSignal;
  }

  public static AdSignalsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setSecondSignal(AdSignalsMessage message, ByteCodec byteCodec) {
    message.presenceFlags |= 2;
    message.secondSignal = byteCodec;
  }

  public static void setThirdSignal(AdSignalsMessage message, ByteCodec byteCodec) {
    message.presenceFlags |= 4;
    message.thirdSignal = byteCodec;
  }

  public final ByteCodec getSecondSignal() {
    return this.secondSignal;
  }

  public final ByteCodec getThirdSignal() {
    return this.thirdSignal;
  }

  @Override
  public final Object dynamicMethod(int method, Object object, Object object2) {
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
