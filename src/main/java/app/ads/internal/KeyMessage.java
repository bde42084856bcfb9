/*
 * A message type with three int fields and a shared default instance, which is registered with
 * GeneratedMessage when the class loads. dynamicMethod maps the operation codes 1 to 6 to a byte
 * marker, null, message info, a new message, a new builder and the default instance.
 */
package app.ads.internal;

public final class KeyMessage extends GeneratedMessage<KeyMessage, KeyFormatBuilder> implements MessageLiteOrBuilder {
  private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
  private int bits;
  private int keySize;
  private int version;

  private KeyMessage() {
  }

  @Override
  public Object dynamicMethod(int op, Object arg0, Object arg1) {
    // Codes are shifted to start at zero: op 1 returns byte 1, op 4 a new message and op 6 the
    // default instance, while codes outside 1 to 6 return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new KeyMessage();
      case 4:
        return new KeyFormatBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static KeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessage.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
  }
}
